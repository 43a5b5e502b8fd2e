/*
 * Runs the member profile screen. It places its form inside the shared base layout, fills the form
 * from the login-details preferences, and then refreshes those preferences from several basic-auth
 * POST calls whose callbacks redraw the form. The profile, billing and charity buttons validate
 * their fields, post them, and on a "200" status store the accepted values in preferences, after
 * which the form is read back from them. The state and charity pickers share
 * interest_selected_text and interest_selected_charity_id with the update calls. Membership
 * cancellation calls the Stripe subscriptions endpoint directly and reports to the app's own
 * server only after Stripe succeeds.
 */
package com.mivodor.Profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.ehsanmashhadi.library.view.CountryPicker
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Charity.CharityActivity
import com.mivodor.HomeActivity
import com.mivodor.ItemCart
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityProfileBinding
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.text.Charsets
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProfileActivity : NewBaseActivity(){
    /**
     * Binding of the shared base layout. It is set as the content view before any lookup, so
     * findViewById can reach base views such as content_frameBase and backButtonBase.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Binding of the profile form, inflated in onCreate and attached as a child of
     * content_frameBase. Every form method reads and writes its views, and because it is lateinit,
     * any of them called before that inflation would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileBinding
    /**
     * Validation flag shared by attemptUpdateBasicInfo, attemptUpdateBillingAddress and
     * attemptUpdateCharity, each of which resets it to false before checking.
     * attemptUpdateMemberID and attemptUpdatePasssword declare a local cancel that shadows this
     * field, so their checks never change it.
     */
    var cancel = false
    /**
     * Plain client with no authenticator, used by the three Stripe calls. Because nothing answers
     * an auth challenge on it, each of those requests carries its own Authorization header taken
     * from STRIPE_SECRET_KEY.
     */
    private val httpClient = OkHttpClient()
    /**
     * Saved charity id. onCreate reads it from preferences after getUserInfo and getCharity have
     * been started. Their callbacks compare it with "0" and with the charity list, and getUserInfo
     * replaces it with the freshly stored value.
     */
    lateinit var sp_charity_id: String
    private var viewOfLayout: View? = null
    /**
     * Stripe keys copied from preferences in onCreate, "" when a key is absent. STRIPE_SECRET_KEY
     * is sent as the Authorization header value exactly as stored. ONLY_STRIPE_SECRET_KEY is
     * Base64-encoded into the Basic credentials of the Stripe authenticators.
     */
    var STRIPE_PUBLISHABLE_KEY = ""
    var ONLY_STRIPE_SECRET_KEY = ""
    var STRIPE_SECRET_KEY = ""
    lateinit var charity_array: Array<Charity>
    /**
     * Prefix passed to every Log1 call in this class, so all its log lines can be filtered
     * together.
     */
    val TAG = "Myy ProfileActivity "

    /**
     * Last priceId read from the stripeinfo array in getAllData. "1" labels the subscription
     * Monthly, "2" labels it Annual, and any other value hides the label. The value is also stored
     * in preferences under stripe_priceid_for_subscription_annual_or_month.
     */
    var priceId = ""

    /**
     * Filled from the member lookup in attemptUpdateMemberID. With several data entries the last
     * one wins, and when no entry has the key, the value from an earlier lookup stays.
     */
    var strMember_code = ""
    /**
     * Decides the member-ID flow. "0" or "2" updates the ID directly through goUpdateMemberID. Any
     * other value, including the initial "" when the reply lacks the key, opens
     * PromoUpgradeActivity instead.
     */
    var code_membership = ""
    /**
     * State codes offered by the state dialog. These same eight codes are the only saved values
     * that onCreate copies into interest_selected_text.
     */
    var qntyItemArr = arrayOf("NSW", "VIC", "QLD", "WA", "SA", "TAS", "ACT", "NT")
    var qntyItemCharityArr = arrayOf("Hutt St Centre", "MND SA", "Leukaemia Foundation", "The FGF Charitable Fund")
    private var recyclerView: RecyclerView? = null
    /**
     * Currently chosen state, starting as the "Select State" placeholder. onCreate restores it
     * from preferences and the state dialog replaces it. Both profile updates send it as "state",
     * and update_prefrence stores it. attemptUpdateBillingAddress refuses to post while it is ""
     * or the placeholder.
     */
    var interest_selected_text = "Select State"
    /**
     * Charity id to send, or the "Select Charity" placeholder. getCharity sets it from the saved
     * id, getCharityStateWise resets it to the placeholder, and the picker sets the tapped id.
     * attemptUpdateCharity will not post while it is "" or the placeholder.
     */
    var interest_selected_charity_id = "Select Charity"
    var interest_selected_charity_name = ""
    /**
     * Charity objects rebuilt from each charity response. getCharity searches it for the saved id,
     * and both charity callbacks clear it before reading the reply.
     */
    val charity_list = ArrayList<Charity>()
    /**
     * Charity name found for the saved id in getCharity, or the text "null" when nothing matched.
     * attemptUpdateCharity stores it as sp_charity_name next to the newly chosen id.
     */
    var MY_CHARITY_NAME = ""

    /**
     * Period bounds copied from Stripe's reply in cancelMembership; they are only logged.
     */
    var current_period_start = ""
    var current_period_end = ""
    var subscription_id = ""
    /**
     * Stripe subscription id taken from the last stripeinfo entry that has one. It forms the path
     * of every Stripe call and is the subscriptionid sent to get_stripecancelmembership. Until
     * getAllData fills it, it is "", and the Stripe URL then ends at /v1/subscriptions/.
     */
    var subscriptionId = ""
    /**
     * Stripe customer id copied from stripeinfo in getAllData; it is only logged.
     */
    var customerId = ""
    /**
     * Period end as a Unix-seconds string from stripeinfo. getAllData multiplies it by 1000 to
     * build a Date, and subscribeMembershipAgain sends it unchanged as trial_end.
     */
    var currentPeriodEnd = ""
    val my_order_list = ArrayList<ItemCart>()

    /**
     * Eye-icon states for the three password fields, kept as the strings "NO" (masked) and "YES"
     * (plain text). onCreate resets each one to "NO" when it wires the toggles.
     */
    private var show_passwordCurrent = "NO"
    private var show_passwordNew1 = "NO"
    private var show_passwordNew2 = "NO"

    /**
     * Number of stripeinfo entries; it stays 1 until getAllData answers. It is passed to
     * PromoUpgradeActivity as siteINFOLengthIntent, and a value of 0 hides the subscribe box for
     * usr_member "1".
     */
    private var siteINFOLength = 1
    private var isTrackUserLocPermissionGranted = false
    var str_Short_Code = ""
    private var strGroupCode = ""
    private var strGroupBenefit = ""
    private var strGroupName = ""
    private var strGroupID = ""
    private var strGroupAdmin = ""
    private var payStackStatus = false
    /**
     * Request code for the gallery pick started by pickImageFromGallery. The chosen image comes
     * back to onActivityResult tagged with this value, 1.
     */
    private val PERMISSION_STORAGE_CODE = 1
    var url = ""
    private var base64: String? = ""
    private var decodedString: ByteArray? = null
    lateinit var decodedByte: Bitmap
    var usernameupdateurl = ""

    /**
     * Builds the screen in a fixed order. It attaches the form to the base layout, tints it with
     * site colours, wires the password toggles and loads the Stripe keys. It then starts the three
     * server loads and fills the form from preferences. Finally it restores the saved state and
     * charity id and wires every button. The loads are asynchronous, so the form first shows
     * stored values and is redrawn once getUserInfo has stored fresh ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        // The base layout must be the content view before any findViewById call. At this point it
        // is the only inflated hierarchy attached to the window, so content_frameBase and
        // backButtonBase are found in it.
        setContentView(binding2.root)


        val fl: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        // Added as a child view instead of being set as content, so the base layout stays the
        // window's content and the form fills only its content frame.
        fl.addView(binding.root)


        // The toolbar back arrow follows the same route as the system back key, through
        // gotoBackpress.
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

        // Every site colour is read from Singleton1 with its spaces removed before
        // Color.parseColor. That method accepts only forms such as #RRGGBB, #AARRGGBB or a named
        // colour, and throws IllegalArgumentException on anything else, so a malformed site colour
        // stops onCreate here.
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
        // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod shows it
        // plainly. Each tap swaps the method, flips the flag and the eye icon, and moves the
        // cursor back to the end, because changing the transformation resets the selection.
        binding.eCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
        binding.showECurrentPassword.setImageResource(R.drawable.login_hide_icon);
        binding.showECurrentPassword.setOnClickListener {
            // The flag is compared with "NO"; any other value, including "YES", takes the branch
            // that masks the field again.
            if (show_passwordCurrent.equals("NO")) {
                show_passwordCurrent = "YES"
                binding.eCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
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
        // Same toggle for the new-password field. Its own flag lets the three fields be shown or
        // hidden independently.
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
        // Same toggle for the confirmation field, driven by show_passwordNew2.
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

        // getSharedPreferences returns one shared instance per file name, so this handle and the
        // sharedPreferences handle opened below read the same login-details store.
        val sharedPreferencess: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)

        Log1.i(TAG, "onCreateView NEW_SITE_ID from sp = " + Singleton1.getInstance().MY_SITEID + " is")

        // The charity id and name lists are replaced with empty lists before getCharity is
        // started. Its callback fills them at matching indexes, and the charity picker maps the
        // tapped position in one list to the id in the other.
        Singleton1.getInstance().charity_list_id1 = ArrayList()
        Singleton1.getInstance().charity_list1 = ArrayList()

        // ***** get Stripe keys from shared preferences
        val sharedPreferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // getString falls back to "" for a missing key. Calling toString on the nullable result
        // means a null preferences handle would give the text "null" instead of "".
        STRIPE_PUBLISHABLE_KEY = sharedPreferences?.getString(getString(R.string.STRIPE_PUBLISHABLE_KEY), "").toString()
        ONLY_STRIPE_SECRET_KEY = sharedPreferences?.getString(getString(R.string.ONLY_STRIPE_SECRET_KEY), "").toString()
        STRIPE_SECRET_KEY = sharedPreferences?.getString(getString(R.string.STRIPE_SECRET_KEY), "").toString()
        Log1.i(TAG, "sp STRIPE_PUBLISHABLE_KEY = " + STRIPE_PUBLISHABLE_KEY)
        // Only whether each of the two secret keys is present is logged, never their values.
        Log1.i(TAG, "sp ONLY_STRIPE_SECRET_KEY set = " + !ONLY_STRIPE_SECRET_KEY.isNullOrEmpty())
        Log1.i(TAG, "sp STRIPE_SECRET_KEY set = " + !STRIPE_SECRET_KEY.isNullOrEmpty())
        // getUserInfo, getCharity and getAllData post their requests and return at once, so
        // setAllDetail fills the form from what is already stored. getUserInfo's callback later
        // stores fresh values and calls setAllDetail again.
        getUserInfo()
        getCharity()
        getAllData()
        setAllDetail()

        /**
         * scroll to the bottom when opened from MemberActivity
         */
        val intent = intent
        // Extra from the intent that started this activity. comes_from controls the scroll below
        // and also the back navigation in gotoBackpress.
        val comesFrom: String? = intent?.getStringExtra("comes_from")
        if (comesFrom != null) {
            if (comesFrom == "MemberActivity") {
                Log1.i(TAG, "comesFrom MemberActivity - navigate to last = " + comesFrom)

                // A posted Runnable runs on the main thread after the current layout pass, when
                // the scroll view knows its content height. The four identical posts queue four
                // scrolls to the bottom, which run one after another.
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

        // usr_member "1" shows Gold and "2" shows Platinum. Any other value, including a missing
        // key that reads as "", shows Standard.
        if (usr_member.equals("1")) {
            binding.txtMemberShipLevel.setText("Membership Type : Gold")
        } else if (usr_member.equals("2")) {
            binding.txtMemberShipLevel.setText("Membership Type : Platinum")
        } else {
            binding.txtMemberShipLevel.setText("Membership Type : Standard")
        }

        // Read through the second handle, which points at the same file. A missing SITE_TITLE
        // reads as "".
        val SITE_TITLE = sharedPreferencess?.getString(getString(R.string.SITE_TITLE), "")
        Log1.i(TAG, "SITE_TITLE = " + SITE_TITLE)

        // With an empty title only the "Organisation : " prefix is shown.
        binding.txtOrganisationName.setText("Organisation : " + SITE_TITLE)
        binding.txtMemberIDUpdatetext.setText("Enter your " + sharedPreferences?.getString(getString(R.string.SITE_TITLE), "") + " Member ID")

        // attemptUpdateMemberID first looks the ID up. Depending on the lookup, it then either
        // updates the ID directly or sends the user to PromoUpgradeActivity.
        binding.btnMemberIDUpdate.setOnClickListener {
            attemptUpdateMemberID()
        }

        /**
         * delete account
         */
        binding.btnDeleteAccount.setOnClickListener {
            // Deletion is confirmed in a dialog first, and deleteAccountdelectionrequest checks
            // the connection before it shows that dialog.
            deleteAccountdelectionrequest()
        }


        /**
         * user state
         */
        val default_state_selection = sharedPreferences?.getString(getString(R.string.user_state), "")
        Log1.i(TAG, "default_state_selection = " + default_state_selection)
        // Only the eight codes offered by the state dialog are restored. Any other stored value,
        // including "", leaves interest_selected_text at "Select State", so
        // attemptUpdateBillingAddress blocks until a state is picked.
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


        // A missing key gives "". When getCharity's callback compares that with the charity ids,
        // it normally matches none, so the picker label falls back to "Select Charity".
        sp_charity_id = sharedPreferences?.getString(getString(R.string.sp_charity_id), "").toString()


        Log1.i(TAG, "sp_charity_id = " + sp_charity_id)


        /**
         * select state
         */
        binding.btnStateSelection.setOnClickListener {

            // Picking a state stores it in interest_selected_text at once. A second dialog then
            // opens, and its OK button closes both dialogs, reloads the charities for that state
            // and updates the label. If the second dialog is closed without OK,
            // interest_selected_text already holds the new state while the label still shows the
            // old one.
            val builder = CFAlertDialog.Builder(this@ProfileActivity)

            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select State")
                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                .setSingleChoiceItems(qntyItemArr, -1) { dialog, index ->
                    interest_selected_text = qntyItemArr[index]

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
                            // dialog is the outer state list; closing it here leaves only the
                            // confirmed choice on screen.
                            dialog.dismiss()

                            // Loading the state's charities also resets the charity choice to
                            // "Select Charity". The user must therefore pick a charity again
                            // before attemptUpdateCharity will post.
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

        // The billing and basic-info buttons both post the full form to /user/updateuserinfo; they
        // differ only in which fields they require.
        binding.btnUpdateBillingAddress.setOnClickListener { attemptUpdateBillingAddress() }
        binding.btnUpdatePassword.setOnClickListener { attemptUpdatePasssword() }





        // The cancel button asks for confirmation and then runs cancelMembership2. That call asks
        // Stripe to end the subscription at the end of the current period instead of deleting it
        // at once.
        binding.btnCancelMembershipInfo.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this@ProfileActivity)
            alertDialog.setMessage("Are you sure, you want to cancel membership ?")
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
            // siteINFOLength is still 1 if getAllData has not answered yet. PromoUpgradeActivity
            // receives it as siteINFOLengthIntent, together with comes_from "ProfileFragment".
            val mainIntent = Intent(this@ProfileActivity, PromoUpgradeActivity::class.java)
            mainIntent.putExtra("comes_from", "ProfileFragment")
            mainIntent.putExtra("siteINFOLengthIntent", siteINFOLength)
            startActivity(mainIntent)

        }


        /**
         * country picker
         */
        binding.eCountry.setOnClickListener {
            // The country picker opens as a bottom sheet with flags and search, and preselects
            // Australia. It writes only the chosen country's name into the field.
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
            // The dialog opens on today's date, taken from the device calendar.
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)

            // The picker's monthOfYear counts from 0, hence the +1. The text is built without
            // padding, so day 5 and monthOfYear 2 give "5-3-" followed by the year, while
            // setAllDetail pads stored dates to two-digit day and month. Either form is sent as
            // birthdate unchanged.
            val datePickerDialog = DatePickerDialog(
                this@ProfileActivity,
                { view, year, monthOfYear, dayOfMonth ->

                    binding.eBdate.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year)
                }, mYear, mMonth, mDay
            )
            // Setting maxDate to the current time makes future dates unselectable.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        // Wires the image picker, the four tabs and the two extra cancel buttons last, after every
        // field above is set.
        initialization()

    }

    // Fills the profile form from the saved login details.
    fun setAllDetail(){
        // Reads each profile key with a "" default, so a missing key clears the matching field. It
        // is called from onCreate, after update_prefrence saves and after getUserInfo stores the
        // server copy, so after each of those the form mirrors the login-details preferences.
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
        // Each setText is followed by setSelection at the text length, so the cursor sits after
        // the restored value.
        binding!!.eFname!!.setText(uname)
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
            // Dates stored by getUserInfo use yyyy-MM-dd and are shown as dd-MM-yyyy, so the year
            // moves from first place to last. After update_prefrence saves the field's own text,
            // the stored and shown values are equal, and this check keeps that text from being
            // parsed again as yyyy-MM-dd. An empty or unparsable value throws ParseException,
            // which is logged and leaves the field as it was.
            if (birthdate.toString() == binding!!.eBdate!!.getText().toString()) {
                Log1.i(TAG, "for changeddate if same data no change")
            } else {
                Log1.i(TAG, "for changeddate else date change")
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
        // Labels are matched case-sensitively against "Male", "Female" and "Other". Any other
        // stored value, such as a raw code that getUserInfo did not map, leaves all three options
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
        // Lookaheads require at least one digit, one uppercase letter and one of @#$%^&+=!, and
        // allow no whitespace anywhere; the length must be 4 or more. "Ab1!" matches, while "ab1!"
        // fails because it has no uppercase letter.
        val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Accepts any text that contains "@", so "a@" passes and "" fails.
     */
    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    /**
     * Both wrappers post to the UI thread. That lets the OkHttp callbacks of the Stripe calls,
     * which run on worker threads, start and stop the spinner.
     */
    fun startAnim() {
        runOnUiThread { binding!!.editProfileProgress.start() }
    }

    fun stopAnim() {
        runOnUiThread { binding!!.editProfileProgress.stop() }
    }

    // Saves the edited profile to the login details and reloads the form.
    fun update_prefrence() {
        // Copies the form as it stands into the login-details preferences. The state comes from
        // interest_selected_text and the birth date is stored in its displayed day-first form.
        // Gender is written only when a radio button is checked; otherwise the old value stays.
        // apply updates the in-memory values at once, so the setAllDetail call at the end already
        // reads them.
        val preferences: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

        val editor = preferences?.edit()
        editor?.putString(getString(R.string.user_first_name), binding!!.eFname!!.text.toString())
        editor?.putString(getString(R.string.user_last_name), binding!!.eLname!!.text.toString())
        editor?.putString(getString(R.string.user_email), binding!!.eEmail!!.text.toString())
        editor?.putString(getString(R.string.user_phone), binding!!.ePhone!!.text.toString())
        editor?.putString(getString(R.string.user_address), binding!!.eAddress!!.text.toString())
        editor?.putString(getString(R.string.user_city), binding!!.eCity!!.text.toString())
        editor?.putString(getString(R.string.user_state), interest_selected_text)
        editor?.putString(getString(R.string.user_zipcode), binding!!.eZipcode!!.text.toString())
        editor?.putString(getString(R.string.user_country), binding!!.eCountry!!.text.toString())
        editor?.putString(getString(R.string.user_bdate), binding!!.eBdate!!.text.toString())
        val male = binding!!.optionMale
        val female = binding!!.optionFemale
        val other = binding!!.optionOther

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
        editor?.apply()
        Toasty.success(
            this, "Success! Your profile edit successfully.",
            Toast.LENGTH_SHORT, true
        ).show()
        setAllDetail()
    }

    /*--------------------- Update MemberShipID ------------------- */
    @SuppressLint("SetTextI18n")
    fun attemptUpdateMemberID() {

        // Reset errors.
        binding.txtMemberID.error = null
        // Store the entered member ID.
        val txtMemberCodeStr = binding.txtMemberID.text.toString()
        // Local cancel, separate from the field of the same name; the only check is that the ID
        // field is not empty.
        var cancel = false
        var focusView: View? = null

        // Check that a member ID was entered.
        if (TextUtils.isEmpty(txtMemberCodeStr)) {
            binding.txtMemberID.error = getString(R.string.error_field_required)
            focusView = binding.txtMemberID
            cancel = true
        }
        if (cancel) {
            focusView?.requestFocus()
        } else {
            // Lifemark's isNetworkConnected decides whether the lookup is sent at all. Without a
            // connection only a toast appears and nothing else changes.
            val islocFound = Lifemark(this.applicationContext).isNetworkConnected
            if (islocFound) {
                // Show a progress spinner and send the request.
                startAnim()
                val pref = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                var userIDStr: String? = pref?.getString(getString(R.string.user_id), "")

                // The lookup endpoint receives site_id and the typed member id as form fields.
                val strId = Singleton1.getInstance().apibaseurl+"/user/get_organizationmemberinfo"
                val user = getString(R.string.api_auth_user)
                val password = getString(R.string.api_auth_pass)
                val base = "$user:$password"
                val auth =
                    Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
                // OkHttp calls this authenticator only after a 401 challenge, so the first attempt
                // goes out without credentials. It retries with Basic credentials built from the
                // api_auth resources. If the failed request already carried exactly those
                // credentials, it returns null and the retries end.
                val okHttpClient = OkHttpClient.Builder().authenticator { _, response ->
                    if (response.request.header("Authorization") == "Basic $auth") null else response.request.newBuilder().header("Authorization", "Basic $auth").build()
                }.build()

                // Built only for the log line; the request carries the same two values as form
                // fields.
                val parameters = JSONObject()
                parameters.put("site_id",Singleton1.getInstance().MY_SITEID)
                parameters.put("memberid", txtMemberCodeStr)

                Log1.i(
                    TAG,
                    "attemptUpdateMemberID getOrganizationMemberInfo API parameter = $parameters Api URL :- $strId")

                // AndroidNetworking posts through the custom client so that its authenticator
                // answers challenges. Every AndroidNetworking call in this class uses the tag
                // "test".
                AndroidNetworking.post(strId)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id",Singleton1.getInstance().MY_SITEID)
                    .addBodyParameter("memberid",txtMemberCodeStr)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {

                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                TAG,
                                "attemptUpdateMemberID getOrganizationMemberInfo API Full Responce :- $response"
                            )

                            stopAnim()
                            val msg = response.getString("status")
                            // status is compared as text. getString throws JSONException when the
                            // key is missing, and nothing in this callback catches it. Only "200"
                            // goes on; "102" and every other status show the same not-found
                            // warning.
                            if (msg == "200") {
                                val msgArray: JSONArray = response.getJSONArray("data")
                                // Each entry overwrites strMember_code and code_membership, so
                                // with several entries the last one decides. The other fields are
                                // only logged.
                                for (i in 0 until msgArray.length()) {
                                    val userInfo: JSONObject = msgArray.getJSONObject(i)
                                    if (userInfo.has("code_id")) {
                                        val code_id: String = userInfo.getString("code_id")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_id = $code_id"
                                        )
                                    }
                                    if (userInfo.has("code_user")) {
                                        val code_user: String = userInfo.getString("code_user")
                                        strMember_code = code_user
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_user = $code_user"
                                        )
                                    }
                                    if (userInfo.has("site_id")) {
                                        val site_id: String = userInfo.getString("site_id")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo site_id = $site_id"
                                        )
                                    }
                                    if (userInfo.has("code_membership")) {
                                        code_membership =
                                            userInfo.getString("code_membership")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_membership = $code_membership"
                                        )
                                    }
                                    if (userInfo.has("member_cat")) {
                                        val member_cat: String = userInfo.getString("member_cat")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo member_cat = $member_cat"
                                        )
                                    }
                                    if (userInfo.has("organisation_name")) {
                                        val organisation_name: String =
                                            userInfo.getString("organisation_name")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo organisation_name = $organisation_name"
                                        )
                                    }
                                    if (userInfo.has("code_firstname")) {
                                        val code_firstname: String =
                                            userInfo.getString("code_firstname")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_firstname = $code_firstname"
                                        )
                                    }
                                    if (userInfo.has("code_lastname")) {
                                        val code_lastname: String = userInfo.getString("code_lastname")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_lastname = $code_lastname"
                                        )
                                    }
                                    if (userInfo.has("code_phone")) {
                                        val code_phone: String = userInfo.getString("code_phone")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_phone = $code_phone"
                                        )
                                    }
                                    if (userInfo.has("code_email")) {
                                        val code_email: String = userInfo.getString("code_email")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_email = $code_email"
                                        )
                                    }
                                    if (userInfo.has("code_postal")) {
                                        val code_postal: String = userInfo.getString("code_postal")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_postal = $code_postal"
                                        )
                                    }
                                    if (userInfo.has("code_status")) {
                                        val code_status: String = userInfo.getString("code_status")
                                        Log1.i(
                                            TAG,
                                            "getOrganizationMemberInfo code_status = $code_status"
                                        )
                                    }
                                }

                                // The typed ID, not code_user from the reply, is saved as
                                // memberCode. This happens before the branch, so it is stored in
                                // both cases.
                                val pref: SharedPreferences? =
                                    getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                val editor: SharedPreferences.Editor? = pref?.edit()
                                editor?.putString(
                                    getString(R.string.memberCode),
                                    txtMemberCodeStr
                                )
                                editor?.apply()

                                /*--- Open Direct ---*/
                                if (code_membership == "0" || code_membership == "2") {
                                    // For example, code_membership "2" posts the typed ID to
                                    // update_memberid_number at once. "1", or a reply without the
                                    // key, opens PromoUpgradeActivity with the same extras as the
                                    // subscribe button.
                                    goUpdateMemberID(txtMemberCodeStr)
                                    Log1.i(
                                        TAG,
                                        "getOrganizationMemberInfo if direct update goUpdateMemberID code_membership = $code_membership"
                                    )
                                }
                                /*---- Open Stripe Payment ---*/
                                else{
                                    Log1.i(
                                        TAG,
                                        "getOrganizationMemberInfo else stripe payment goUpdateMemberID code_membership = $code_membership"
                                    )
                                    // The member-ID box stays visible here; only a later
                                    // getAllData check changes it.
                                    val intent =
                                        Intent(this@ProfileActivity, PromoUpgradeActivity::class.java)
                                    intent.putExtra("comes_from", "ProfileFragment")
                                    intent.putExtra("siteINFOLengthIntent", siteINFOLength)
                                    startActivity(intent)
                                }

                            } else if (msg== "102") {
                                Toasty.warning(
                                    this@ProfileActivity,
                                    "Member number not found!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toasty.warning(
                                    this@ProfileActivity,
                                    "Member number not found!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // Network or parse failures stop the spinner and show a generic warning;
                        // the stored member code is not touched.
                        override fun onError(error: ANError) {
                            Log1.i(
                                TAG,
                                "attemptUpdateMemberID getOrganizationMemberInfo API onError :- $error"
                            )
                            stopAnim()
                            Toasty.warning(
                                this@ProfileActivity,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })

            } else {
                Toast.makeText(
                    this,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Posts the member code with site_id and user_id to /user/update_memberid_number;
     * JSONObject.put may throw JSONException, which is declared here. On "200" it reloads the user
     * and membership data and hides the member-ID box. Any other status shows a warning.
     */
    @Throws(JSONException::class)
    fun goUpdateMemberID(memberCode:String) {
        val islocFound =
            Lifemark(this.applicationContext).isNetworkConnected
        if (islocFound) {
            // Show a progress spinner and send the request.
            startAnim()
            val pref = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val userIDStr: String? = pref?.getString(getString(R.string.user_id), "")

            // Uses the same endpoint base and the same challenge-answering client pattern as the
            // lookup in attemptUpdateMemberID.
            val strId =Singleton1.getInstance().apibaseurl+ "/user/update_memberid_number"
            val user = getString(R.string.api_auth_user)
            val password = getString(R.string.api_auth_pass)
            val base = "$user:$password"
            val auth =
                Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder().authenticator { _, response ->
                if (response.request.header("Authorization") == "Basic $auth") null else response.request.newBuilder().header("Authorization", "Basic $auth").build()
            }.build()

            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().MY_SITEID)
            parameters.put("user_id", userIDStr)
            parameters.put("member_code", memberCode)

            Log1.i(
                TAG,
                "attemptUpdateMemberID goUpdateMemberID API parameter = $parameters Api URL :- $strId"
            )
            AndroidNetworking.post(strId)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("user_id", userIDStr)
                .addBodyParameter("member_code", memberCode)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {

                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "goUpdateMemberID API Full Responce :- $response"
                        )

                        stopAnim()
                        val msg = response.getString("status")
                        if (msg== "200") {
                            Log1.i(
                                TAG,
                                "goUpdateMemberID Member ID updated successfully"
                            )

                            Toasty.success(
                                this@ProfileActivity,
                                "Member ID updated successfully",
                                Toast.LENGTH_SHORT
                            ).show()

                            // getUserInfo rewrites usr_registercode_membership. getAllData's
                            // delayed check then sets the member-ID box's visibility from it
                            // again, so the box hidden here can reappear if the stored register
                            // code is still "".
                            getUserInfo()
                            getAllData()
                            binding.lvMemberShipUpdateBox.visibility = View.GONE

                        } else if (msg == "102") {
                            Log1.i(
                                TAG,
                                "goUpdateMemberID Member ID not updated 102"
                            )
                            Toasty.warning(
                                this@ProfileActivity,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Log1.i(
                                TAG,
                                "goUpdateMemberID Member ID not updated else"
                            )
                            Toasty.warning(
                                this@ProfileActivity,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(
                            TAG,
                            "goUpdateMemberID API onError :- $error"
                        )
                    }
                })

        } else {
            Toast.makeText(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Validates the three password fields, then posts only the new password, with site_id and
     * user_id, to /user/updateregpassword. The current password is checked for presence but not
     * sent. On "200" a plain toast confirms, and stored preferences are not changed.
     */
    fun attemptUpdatePasssword() {
        // Reset errors.
        binding.eNewPassword.error = null
        binding.eConfirmNewPassword.error = null

        // Store values at the time of the update attempt.
        val currentPassword: String = binding.eCurrentPassword.text.toString()
        val newPassword: String = binding.eNewPassword.text.toString()
        val confirmPassword: String = binding.eConfirmNewPassword.text.toString()

        var cancel = false
        var focusView: View? = null

        // The validator's error callback runs when the new password is empty, shorter than 8
        // characters, or lacks a digit, a special character or an uppercase letter. In that case
        // it sets the error text, the focus target and cancel.
        binding.eNewPassword.validator().nonEmpty().minLength(8)
                .atleastOneNumber().atleastOneSpecialCharacters().atleastOneUpperCase()
                .addErrorCallback {
                    binding.eNewPassword.error = "Password must contain at least 8 character, including UPPER/lowercase and numbers"
                    focusView = binding.eNewPassword
                    cancel = true
                }
                .check()

        // Each failing check overwrites focusView, so focus lands on the last failure in this
        // order: new-password rules, current, new, confirm, mismatch. For example, an empty
        // current password plus a mismatched confirmation focuses the confirmation field.
        if (TextUtils.isEmpty(currentPassword)) {
            binding.eCurrentPassword.error = getString(R.string.error_field_required)
            focusView = binding.eCurrentPassword
            cancel = true
        }

        if (TextUtils.isEmpty(newPassword)) {
            binding.eNewPassword.error = getString(R.string.error_field_required)
            focusView = binding.eNewPassword
            cancel = true
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            binding.eConfirmNewPassword.error = getString(R.string.error_field_required)
            focusView = binding.eConfirmNewPassword
            cancel = true
        }

        if (newPassword != confirmPassword) {
            binding.eConfirmNewPassword.error = "Confirm password doesn't match, please try again"
            focusView = binding.eConfirmNewPassword
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt the update and focus the last field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner and send the password update request.
            if (Lifemark(applicationContext).isNetworkConnected()) {
                startAnim()
                // user_id comes from preferences and is sent as "" if the key is missing.
                val pref: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val userID = pref?.getString(getString(R.string.user_id), "")

                val url = "${Singleton1.getInstance().APIBASEURL}/user/updateregpassword"

                val cred1 = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
                val auth1 = Base64.encodeToString(cred1.toByteArray(), Base64.NO_WRAP)

                val okHttpClient = OkHttpClient.Builder()
                        .authenticator(UpdatePasswordAuthenticator(auth1))
                        .build()

                // The body holds only password, site_id and user_id, posted as form fields.
                AndroidNetworking.post(url)
                        .setOkHttpClient(okHttpClient)
                        .addBodyParameter("password", newPassword)
                        .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                        .addBodyParameter("user_id", userID)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log1.i(TAG, "attemptUpdatePasssword Change Password API Full Responce :- " + response)

                                stopAnim()
                                // "102" gets a warning. Any other status only stops the spinner,
                                // which happens before the check.
                                if (response.getString("status") == "200") {

                                    Toast.makeText(this@ProfileActivity, "Password changed successfully", Toast.LENGTH_SHORT).show()
                                } else if (response.getString("status") == "102") {
                                    Toasty.warning(this@ProfileActivity, "Something went wrong, please try again !", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // Transport and parse errors stop the spinner and show the same retry
                            // warning.
                            override fun onError(error: ANError) {
                                Log1.i(TAG, "attemptUpdatePasssword Change Password API onError :- " + error)
                                stopAnim()
                                Toasty.warning(this@ProfileActivity, "Something went wrong, please try again !", Toast.LENGTH_SHORT).show()
                            }
                        })

            } else {
                Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Edit the profile.
     */
    fun attemptUpdateBasicInfo() {
        Log1.i(TAG, "viewOfLayout btn_submit_profile attemptUpdateBasicInfo setOnClickListener")
        // Resets the shared flag, then checks that first name, last name, email, phone and birth
        // date are filled and that the email contains "@". Focus goes to the last failing field in
        // that order, so with everything empty it lands on the birth date.
        cancel = false

        // Store values at the time of the update attempt.
        val mFname = binding.eFname.text.toString()
        val mLname = binding.eLname.text.toString()
        val memail = binding.eEmail.text.toString()

        val mbday = binding.eBdate.text.toString()
        var focusView: View? = null

        // Check for a valid first name.
        if (TextUtils.isEmpty(mFname)) {
            binding.eFname.error = getString(R.string.error_field_required)
            focusView = binding.eFname
            cancel = true
        }

        // Check for a valid last name.
        if (TextUtils.isEmpty(mLname)) {
            binding.eLname.error = getString(R.string.error_field_required)
            focusView = binding.eLname
            cancel = true
        }
        // Check for a valid email.
        if (TextUtils.isEmpty(memail)) {
            binding.eEmail.error = getString(R.string.error_field_required)
            focusView = binding.eEmail
            cancel = true
        }

        //Check for Email validation
        if (!isEmailValid(memail)) {
            // This check also runs for an empty email, so an empty field ends up with the
            // invalid-email message, which replaces the required-field message set just above.
            binding.eEmail.error = getString(R.string.error_invalid_email)
            focusView = binding.eEmail
            cancel = true
        }
        // Check for a valid phone number.
        if (TextUtils.isEmpty(binding.ePhone.text.toString())) {
            binding.ePhone.error = getString(R.string.error_field_required)
            focusView = binding.ePhone
            cancel = true
        }

        // Check for a valid birthdate.
        if (TextUtils.isEmpty(mbday)) {
            binding.eBdate.error = getString(R.string.error_field_required)
            focusView = binding.eBdate
            cancel = true
        }
        if (cancel) {
            // There was an error; don't submit and focus the last
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner and send the profile update.
            if (Lifemark(getApplicationContext()).isNetworkConnected) {
                // Offline, only a warning toast appears; the form and preferences stay as they
                // are.
                startAnim()
                val URL = Singleton1.getInstance().getAPIBASEURL() + "/user/updateuserinfo"
                val prefs = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val user_id = prefs?.getString(getString(R.string.user_id), "")
                // Gender goes to the server as a code: Male "0", Female "1", Other "2", or "" when
                // no option is checked. getUserInfo maps the same codes back to labels.
                var gender = ""
                Log1.i(TAG, "edit profile API :- $URL")
                val optionMale: RadioButton = binding.optionMale
                val optionFemale: RadioButton = binding.optionFemale
                val optionOther: RadioButton = binding.optionOther
                //setting the corresponding text by using the checked state of the radiobuttons
                if (optionMale.isChecked) {
                    //male
                    gender = "0"
                } else if (optionFemale.isChecked) {
                    //female
                    gender = "1"
                } else if (optionOther.isChecked) {
                    //other
                    gender = "2"
                }
                var username = getString(R.string.api_auth_user)
                var password = getString(R.string.api_auth_pass)
                val credentials = "$username:$password"
                val base64 = Base64.encodeToString(credentials.toByteArray(),Base64.NO_WRAP)
                val okhttpclient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        // Answer the auth challenge with basic credentials
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // Returns null whenever the failed request already had any
                            // Authorization header. Credentials are therefore offered once per
                            // request, and a second 401 ends the call.
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64")
                                .build()
                        }
                    }).build()
                // Log-only copy of the form fields posted below.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
                jsonObject.put("user_id", user_id)
                jsonObject.put("email", binding.eEmail.text.toString())
                jsonObject.put("firstname", binding.eFname.text.toString())
                jsonObject.put("lastname", binding.eLname.text.toString())
                jsonObject.put("phone", binding.ePhone.text.toString())
                jsonObject.put("address", binding.eAddress.text.toString())
                jsonObject.put("city", binding.eCity.text.toString())
                jsonObject.put("state", interest_selected_text)
                jsonObject.put("pincode", binding.eZipcode.text.toString())
                jsonObject.put("country", binding.eCountry.text.toString())
                jsonObject.put("birthdate", binding.eBdate.text.toString())
                jsonObject.put("gender", gender)

                Log1.i(TAG, "btn_submit_profile attemptUpdateBasicInfo API parameter :- $jsonObject Api URL :- $URL")
                // Posts the whole form, billing address included. attemptUpdateBillingAddress
                // sends the same body to the same endpoint; only the required fields differ.
                AndroidNetworking.post(URL)
                    .setOkHttpClient(okhttpclient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("email", binding.eEmail.text.toString())
                    .addBodyParameter("firstname", binding.eFname.text.toString())
                    .addBodyParameter("lastname", binding.eLname.text.toString())
                    .addBodyParameter("phone", binding.ePhone.text.toString())
                    .addBodyParameter("address", binding.eAddress.text.toString())
                    .addBodyParameter("city", binding.eCity.text.toString())
                    .addBodyParameter("state", interest_selected_text)
                    .addBodyParameter("pincode", binding.eZipcode.text.toString())
                    .addBodyParameter("country", binding.eCountry.text.toString())
                    .addBodyParameter("birthdate", binding.eBdate.text.toString())
                    .addBodyParameter("gender", gender)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {

                        //API responce check
                        override fun onResponse(response: JSONObject) {
                            Log1.i(TAG, "edit profile API attemptUpdateBasicInfo Full Responce :- $response")
                            val msg = response.getString("status")

                            // Status is compared as the string "200". Any status stops the
                            // spinner; only "200" updates stored preferences. getString throws if the key
                            // is missing.
                            stopAnim()
                            if (msg == "200") {
                                // update_prefrence saves the form, shows the success toast and
                                // redraws the fields.
                                update_prefrence()
                            } else {
                                Toasty.warning(this@ProfileActivity, "Something went wrong please try again", Toast.LENGTH_SHORT, true).show()
                            }
                        }

                        //error while calling api
                        override fun onError(error: ANError) {
                            // Errors stop the spinner and leave the form and preferences
                            // unchanged; no message is shown.
                            Log1.i(TAG, "API onError attemptUpdateBasicInfo :- $error")
                            stopAnim()
                        }
                    })

            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }

        }
    }

    /**
     * Validates the billing address form and, when it is complete and the device
     * is online, posts the profile fields to `/user/updateuserinfo`.
     */
    fun attemptUpdateBillingAddress() {
        Log1.i(
            TAG,
            "viewOfLayout btn_submit_profile attemptUpdateBillingAddress setOnClickListener"
        )
        // Resets the shared flag and requires address, city, zip code, country and a picked state.
        // Name, email, phone and birth date are sent as they stand, without being checked here.
        cancel = false
        var focusView: View? = null
        // Check for a valid address.
        if (TextUtils.isEmpty(binding.eAddress.text.toString())) {
            binding.eAddress.error = getString(R.string.error_field_required)
            focusView = binding.eAddress
            cancel = true
        }
        // Get city value from UI
        if (TextUtils.isEmpty(binding.eCity.text.toString())) {
            binding.eCity.error = getString(R.string.error_field_required)
            focusView = binding.eCity
            cancel = true
        }
        // Get zip code value from UI
        if (TextUtils.isEmpty(binding.eZipcode.text.toString())) {
            binding.eZipcode.error = getString(R.string.error_field_required)
            focusView = binding.eZipcode
            cancel = true
        }
        // Get country value from UI
        if (TextUtils.isEmpty(binding.eCountry.text.toString())) {
            binding.eCountry.error = getString(R.string.error_field_required)
            focusView = binding.eCountry
            cancel = true
        }


        // A state that is "" or still "Select State" blocks the request with a toast. As the last
        // check, it sets the focus target to the state label whenever it fails.
        if (interest_selected_text == "" || interest_selected_text.equals("Select State")) {
            focusView = binding.txtStateSelection
            Toasty.warning(
                this@ProfileActivity,
                "Please Select State",
                Toast.LENGTH_SHORT,
                true
            ).show();
            cancel = true
            Log1.i(TAG, "Selected State = " + binding.txtStateSelection.getText())
            Log1.i(TAG, "Selected State2 = " + interest_selected_text)
            Log1.i(TAG, "cancel = $cancel")
        }


        // As in the other forms, the request is skipped and the last failing view is asked for
        // focus.
        if (cancel) { // There was an error; focus the last invalid form field.
            focusView?.requestFocus()
        } else {
            val mLifemark = Lifemark(applicationContext)
            if (mLifemark.isNetworkConnected) {
                startAnim()
                val MY_API_UPDATE_BILLING_NAME = "/user/updateuserinfo"
                val API_UPDATE_BILLING_NAME =
                    Singleton1.getInstance().getAPIBASEURL() + MY_API_UPDATE_BILLING_NAME
                val sharedPreferences: SharedPreferences? =
                    getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var user_id = sharedPreferences?.getString(getString(R.string.user_id), "")
                Log1.i(TAG, "edit profile API :- $API_UPDATE_BILLING_NAME")


                // Same gender codes as attemptUpdateBasicInfo: "0", "1", "2", or "" when no option
                // is checked.
                var a = ""
                val optionMale: RadioButton = binding.optionMale
                val optionFemale: RadioButton = binding.optionFemale
                val optionOther: RadioButton = binding.optionOther
                //updating Gender
                if (optionMale.isChecked) {
                    a = "0"
                } else if (optionFemale.isChecked) {
                    a = "1"
                } else if (optionOther.isChecked) {
                    a = "2"
                }


                // Credentials are encoded from explicit UTF-8 bytes, and Base64.NO_WRAP keeps the
                // header value on one line.
                val basicAuth = Base64.encodeToString(
                    (getString(R.string.api_auth_user)
                            + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                        }
                    })
                    .build()


                // Log-only copy of the posted fields.
                val jsonObject = JSONObject()
                jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID());
                jsonObject.put("user_id", user_id)
                jsonObject.put("email", binding.eEmail.text.toString());
                jsonObject.put("firstname", binding.eFname.text.toString());
                jsonObject.put("lastname", binding.eLname.text.toString());
                jsonObject.put("phone", binding.ePhone.text.toString());

                jsonObject.put("address", binding.eAddress.text.toString());
                jsonObject.put("city", binding.eCity.text.toString());
                jsonObject.put("state", interest_selected_text);
                jsonObject.put("pincode", binding.eZipcode.text.toString());
                jsonObject.put("country", binding.eCountry.text.toString());

                jsonObject.put("birthdate", binding.eBdate.text.toString());
                jsonObject.put("gender", a);

                Log1.i(
                    TAG,
                    "btn_submit_profile attemptUpdateBillingAddress API parameter :- $jsonObject Api URL :- $API_UPDATE_BILLING_NAME"
                )
                // The request is built first and started separately below; the body matches
                // attemptUpdateBasicInfo field for field.
                val postRequestBuilder = AndroidNetworking.post(API_UPDATE_BILLING_NAME)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .addBodyParameter("email", binding.eEmail.text.toString())
                    .addBodyParameter("firstname", binding.eFname.text.toString())
                    .addBodyParameter("lastname", binding.eLname.text.toString())
                    .addBodyParameter("phone", binding.ePhone.text.toString())
                    .addBodyParameter("address", binding.eAddress.text.toString())
                    .addBodyParameter("city", binding.eCity.text.toString())
                    .addBodyParameter("state", interest_selected_text)
                    .addBodyParameter("pincode", binding.eZipcode.text.toString())
                    .addBodyParameter("country", binding.eCountry.text.toString())
                    .addBodyParameter("birthdate", binding.eBdate.text.toString())
                    .addBodyParameter("gender", a)
                    .setTag("test")
                    .build()
                postRequestBuilder.getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            TAG,
                            "edit profile API attemptUpdateBillingAddress Full Responce :- $response"
                        )
                        stopAnim()
                        // "200" saves and redraws through update_prefrence, and every other status
                        // shows a retry warning. A missing status key throws from getString.
                        if (response.getString("status") == "200") {
                            update_prefrence()
                        } else {
                            Toasty.warning(this@ProfileActivity, "Something went wrong please try again", Toast.LENGTH_SHORT, true).show()
                        }
                    }

                    // Errors only stop the spinner; nothing is saved and no message appears.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError attemptUpdateBillingAddress :- " + error)
                        stopAnim()
                    }
                })
            } else {
                Toasty.warning(
                    this@ProfileActivity,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show();
            }
        }
    }

    // Loads the charity list from the server, restores the saved charity and wires up the charity picker
    fun getCharity()
    {
        Log1.i(TAG,"viewOfLayout btn_submit_profile getCharity setOnClickListener")

        // Offline, only a warning is shown, and this method installs no listener on
        // btnCharitySelection.
        if (Lifemark(applicationContext).isNetworkConnected()) // check internet connection
        {
            val API_LINK = Singleton1.getInstance().getAPIBASEURL() + "/user/get_charityinfo"
            val sharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id = sharedPreferences?.getString(getString(R.string.user_id), "")
            val stringUserPassword1 = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val data = stringUserPassword1.toByteArray(Charsets.UTF_8)
            val base64Password = Base64.encodeToString(data, Base64.NO_WRAP)

            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64Password")
                            .build()
                    }
                }).build()

            // Only site_id is sent, with no state filter; getCharityStateWise sends the same
            // request with a state added.
            val testParam = JSONObject()
            testParam.put("site_id", Singleton1.getInstance().getMY_SITEID())

            Log1.i(TAG,"edit profile API getCharity API parameter :- " + testParam +
                    " Api URL :- " + API_LINK)

            AndroidNetworking.post(API_LINK)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "edit profile API getCharity Full Responce :- $response")

                        // charity_list is emptied before the status check, but the two Singleton1
                        // lists are emptied only on "200". After a non-200 reply they keep their
                        // previous entries while charity_list is empty.
                        charity_list.clear()

                        try {
                            val status = response.getString("status")
                            if (status == "200") {
                                Log1.i("My ProfileFragment edit profile API getCharity ", "has data res $status")

                                val data_array = response.getJSONArray("data")
                                Singleton1.getInstance().getCharity_list1().clear()
                                Singleton1.getInstance().getCharity_list_id1().clear()
                                // values carry over to the next entry when a field is missing
                                var charity_id = ""
                                var charity_name = ""
                                for (i in 0 until data_array.length()) {
                                    val jsonObject = data_array.getJSONObject(i)
                                    if (jsonObject.has("charity_id")) {
                                        charity_id = jsonObject.getString("charity_id")
                                        Log1.i("My ProfileFragment getCharity ", "charity_id = $charity_id")
                                    }
                                    if (jsonObject.has("charity_name")) {
                                        charity_name = jsonObject.getString("charity_name")
                                        Log1.i("My ProfileFragment getCharity ", "charity_name = $charity_name")
                                    }

                                    val charity_member = Charity(charity_id, charity_name)
                                    charity_list.add(charity_member)
                                    // Id and name are appended together, so the same index in
                                    // getCharity_list_id1 and getCharity_list1 describes one
                                    // charity. The picker relies on that pairing.
                                    Singleton1.getInstance().getCharity_list_id1().add(charity_id)
                                    Singleton1.getInstance().getCharity_list1().add(charity_name)
                                }

                                val charity_menber = Charity()
                                // charity_list[0] throws IndexOutOfBoundsException when the data
                                // array is empty; the catch below logs it, and the rest, including
                                // the picker wiring, is skipped. Otherwise the value is replaced
                                // on the next lines.
                                var str = charity_list[0].charity_name

                                var charity_member: Charity? = null
                                // For example, a saved id "7" and a charity whose id is "7" yield
                                // that charity's name. A saved "0" or "" matches none, and
                                // toString on the null result makes MY_CHARITY_NAME the text
                                // "null".
                                charity_member = charity_list.firstOrNull { it.charity_id == sp_charity_id }
                                str = charity_member?.charity_name.toString()

                                MY_CHARITY_NAME = str
                                //update sp
                                val sharedPreferences1 = this@ProfileActivity.getSharedPreferences(this@ProfileActivity.getString(
                                    R.string.login_detail),
                                    Context.MODE_PRIVATE)
                                // Writes the saved id back unchanged together with the looked-up
                                // name, so sp_charity_name follows whatever the current list says
                                // for that id.
                                val edit = sharedPreferences1?.edit()
                                // Keeps the stored charity id as loaded; interest_selected_charity_id
                                // is only reassigned further down.
                                edit?.putString(getString(R.string.sp_charity_id), sp_charity_id)
                                edit?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                                edit?.apply()
                                val sp_charity_namee = sharedPreferences1?.getString(getString(R.string.sp_charity_name), "")
                                Log1.i(TAG, "charity_list sp charity name = $sp_charity_namee")

                                Log1.i(TAG, "charity_list find sp_charity_id charity id= " + charity_member?.charity_id)
                                Log1.i(TAG, "charity_list find sp_charity_id charity name = " + charity_member?.charity_name)
                                Log1.i(TAG, "charity_list sp_charity_id2 = $sp_charity_id")
                                // For id "0", a second editor rewrites the pair as "0" and "Select
                                // Charity". Its apply runs after the first one, so it replaces the
                                // "null" name stored just above.
                                if(sp_charity_id.equals("0") || sp_charity_id.equals(null)){
                                    Log1.i(TAG, "first time register")
                                    val sharedPreferences2 = this@ProfileActivity.getSharedPreferences(this@ProfileActivity.getString(
                                        R.string.login_detail),
                                        Context.MODE_PRIVATE)
                                    val edit2 = sharedPreferences2?.edit()
                                    edit2?.putString(getString(R.string.sp_charity_id), "0")
                                    edit2?.putString(getString(R.string.sp_charity_name), "Select Charity")
                                    edit2?.apply()
                                }

                                // itemMenuArr is a copy taken now for the dialog's labels, while
                                // the position-to-id lookup reads the live Singleton1 lists. They
                                // stay aligned until getCharityStateWise clears those lists, and
                                // that method installs its own listener at the same moment.
                                val itemMenuArrList = Singleton1.getInstance().getCharity_list1()
                                val itemMenuArrList1 = Singleton1.getInstance().getCharity_list_id1()
                                val charityid_tp_send = itemMenuArrList1.toTypedArray<String>()
                                val itemMenuArr = itemMenuArrList.toTypedArray<String>()


                                Log1.i(TAG, "itemMenuArr :- " + itemMenuArr.toString())
                                Log1.i(TAG, "itemMenuArrList1 :- " + itemMenuArrList1.toString())
                                Log1.i(TAG, "itemMenuArrList :- " + itemMenuArrList.toString())

                                var str_txt = charity_member?.charity_name.toString()
                                Log1.i(TAG, "itemMenuArr str_txt :- " + str_txt)
                                // "null" here is the text that toString produces for a missing
                                // match; the placeholder is shown instead.
                                if (str_txt == "null"){binding.txtCharitySelection.setText("Select Charity")}
                                else{ binding.txtCharitySelection.setText(str_txt) }
                                var str_txt1 = charity_member?.charity_id?.toString() ?: "Select Charity"
                                Log1.i(TAG, "itemMenuArr str_txt1 :- " + str_txt1)
                                // Holds the "Select Charity" placeholder when the saved id matched no charity.
                                interest_selected_charity_id = str_txt1


                                // The dialog opens with nothing checked. A tap stores the id at
                                // that position and shows the name, but MY_CHARITY_NAME keeps the
                                // name found at load time.
                                binding.btnCharitySelection.setOnClickListener{
                                    CFAlertDialog.Builder(this@ProfileActivity)
                                        .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                        .setTitle("Select Charity")
                                        .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                        .setSingleChoiceItems(itemMenuArr, -1, object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface, which: Int) {
                                                // remember the picked charity and show its name
                                                interest_selected_charity_id = itemMenuArrList1[which]
                                                binding.txtCharitySelection.setText(itemMenuArrList[which])
                                                dialog.dismiss()
                                            }
                                        })
                                        .show()

                                }

                                Log1.i(TAG, "getCharity get_ecard charity_list_id1 :- " + Singleton1.getInstance().getCharity_list_id1().toString())
                                Log1.i(TAG, "getCharity get_ecard charity_list1 :- " + Singleton1.getInstance().getCharity_list1().toString())
                            } else {
                                Log1.i(TAG, "edit profile API getCharity has no data res 102")
                            }
                        }
                        catch (e:Exception)
                        {
                            // Any JSON or index error is only logged; the label and picker keep
                            // whatever they had before this reply.
                            Log1.i(TAG, "getCharity Error = in catch = $e")
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError getCharity :- $error")
                        stopAnim()
                    }
                })
        }
        else
        {
            Toasty.warning(this@ProfileActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    // validates the charity selection and sends it to the server
    fun attemptUpdateCharity() {
        // Once a real charity id is selected, posts site_id, user_id and
        // interest_selected_charity_id to /user/updatecharitylist. On "200" it stores the id with
        // MY_CHARITY_NAME and reloads the user record.
        Log1.i(TAG, "viewOfLayout btn_submit_profile attemptUpdateCharity setOnClickListener")

        var focusView: View? = null

        cancel = false

        // a charity must be selected before updating
        if (interest_selected_charity_id == "" || interest_selected_charity_id.equals("Select Charity")) {
            // The placeholder comes from getCharity finding no saved match, or from a state change
            // through getCharityStateWise, so the user must tap a charity first. The warning toast
            // is the visible feedback.
            focusView = binding.txtStateSelection
            Toasty.warning(this, "Please Select Charity", Toast.LENGTH_SHORT, true).show()
            cancel = true
            Log1.i(TAG, "Selected Charity = ${binding.txtStateSelection.text}")
            Log1.i(TAG, "Selected Charity2 = $interest_selected_text")
            Log1.i(TAG, "cancel = $cancel")
        }

        if (cancel) {
            focusView?.requestFocus()
        } else {

            val isNetworkConnected = Lifemark(applicationContext).isNetworkConnected
            if (isNetworkConnected) {

                startAnim()

                // Uses the same endpoint base as the other profile calls, with the usual
                // challenge-answering client.
                val apiURLSignUp = Singleton1.getInstance().apibaseurl + "/user/updatecharitylist"

                val sharedPref = getSharedPreferences(
                    getString(R.string.login_detail),
                    Context.MODE_PRIVATE
                )
                var sp_user_id = sharedPref?.getString(getString(R.string.user_id), "")

                val userpass: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val base64encoded = Base64.encodeToString(
                    userpass.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") != null) return null
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $base64encoded")
                                .build()
                        }
                    })
                    .build()

                // Log-only copy of the three posted values.
                val objectSignUp = JSONObject()
                objectSignUp.put("site_id", Singleton1.getInstance().getMY_SITEID())
                objectSignUp.put("user_id", sp_user_id)
                objectSignUp.put("charity_id", interest_selected_charity_id)

                Log1.i(
                    TAG,
                    "btn_submit_profile attemptUpdateCharity API parameter :- $objectSignUp Api URL :- $apiURLSignUp"
                )

                AndroidNetworking.post(apiURLSignUp)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", sp_user_id)
                    .addBodyParameter("charity_id", interest_selected_charity_id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log1.i(
                                TAG,
                                "edit profile API attemptUpdateCharity Full Responce :- $response"
                            )
                            // Both branches stop the spinner. A missing status key throws before
                            // either branch runs.
                            if (response.getString("status") == "200") {

                                stopAnim()

                                Log1.i(TAG, "API attemptUpdateCharity status 200")
                                Toasty.success(this@ProfileActivity, "Charity updated successfully", Toast.LENGTH_SHORT, true).show()

                                // store the selected charity in shared preferences
                                val sharedPref: SharedPreferences? =
                                    this@ProfileActivity.getSharedPreferences(
                                        getString(R.string.login_detail),
                                        Context.MODE_PRIVATE
                                    )
                                val editor = sharedPref?.edit()
                                // Stores the id picked in the dialog. getUserInfo, called next,
                                // then overwrites sp_charity_id with usr_subclub from the server.
                                editor?.putString(getString(R.string.sp_charity_id), interest_selected_charity_id)
                                editor?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                                editor?.apply()

                                // reload the profile from the server
                                getUserInfo()
                            } else {

                                Log1.i(TAG, "API attemptUpdateCharity else")
                                Toasty.warning(this@ProfileActivity, "Something went wrong please try again", Toast.LENGTH_SHORT, true).show()
                                stopAnim()

                            }
                        }

                        // Errors stop the spinner and show nothing; the selection stays for
                        // another attempt.
                        override fun onError(error: ANError) {
                            Log1.i(TAG, "API onError attemptUpdateCharity :- $error")
                            stopAnim()
                        }
                    })


            } else {
                Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    // Reloads the charity picker with the charities of the selected state (called from the state
    // dialog); the earlier charity choice is cleared because it may not belong to that state.
    fun getCharityStateWise(state: String) {
        // Offline, a warning is shown and the current list and selection stay as they are.
        if (Lifemark(applicationContext).isNetworkConnected()) {
            val API_LINK = Singleton1.getInstance().getAPIBASEURL() + "/user/get_charityinfo"
            val base64Password = Base64.encodeToString(
                (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64Password")
                            .build()
                    }
                }).build()
            Log1.i(TAG, "getCharityStateWise state = $state Api URL :- $API_LINK")
            // state is one of the codes from qntyItemArr, posted next to site_id to the same
            // charity endpoint getCharity uses.
            AndroidNetworking.post(API_LINK)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("state", state)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "getCharityStateWise Full Responce :- $response")
                        // All three lists are cleared before the status check. Any reply, even a
                        // non-200 one, therefore empties the picker and resets the selection
                        // below.
                        charity_list.clear()
                        Singleton1.getInstance().getCharity_list1().clear()
                        Singleton1.getInstance().getCharity_list_id1().clear()
                        if (response.optString("status") == "200") {
                            val data_array = response.getJSONArray("data")
                            for (i in 0 until data_array.length()) {
                                val jsonObject = data_array.getJSONObject(i)
                                // optString returns "" for a missing key instead of throwing, so
                                // an entry without an id or name is still added, with "" in that
                                // slot. getCharity instead carries the previous entry's value
                                // forward.
                                val charity_id = jsonObject.optString("charity_id")
                                val charity_name = jsonObject.optString("charity_name")
                                charity_list.add(Charity(charity_id, charity_name))
                                Singleton1.getInstance().getCharity_list_id1().add(charity_id)
                                Singleton1.getInstance().getCharity_list1().add(charity_name)
                            }
                        }
                        interest_selected_charity_id = "Select Charity"
                        binding.txtCharitySelection.setText("Select Charity")
                        val itemMenuArrList = Singleton1.getInstance().getCharity_list1()
                        val itemMenuArrList1 = Singleton1.getInstance().getCharity_list_id1()
                        val itemMenuArr = itemMenuArrList.toTypedArray<String>()
                        // Replaces the listener that getCharity set, so the dialog offers only
                        // this state's charities. A tap stores the id at that position in the live
                        // list and shows the name.
                        binding.btnCharitySelection.setOnClickListener {
                            CFAlertDialog.Builder(this@ProfileActivity)
                                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                .setTitle("Select Charity")
                                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                .setSingleChoiceItems(itemMenuArr, -1, object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        interest_selected_charity_id = itemMenuArrList1[which]
                                        binding.txtCharitySelection.setText(itemMenuArrList[which])
                                        dialog.dismiss()
                                    }
                                })
                                .show()
                        }
                    }

                    // A failure only logs; the earlier list, listener and selection remain.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError getCharityStateWise :- $error")
                    }
                })
        } else {
            Toasty.warning(this@ProfileActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Fetches the user record from /user/userinfo and copies its fields into the login-details
     * preferences. It then reloads sp_charity_id and redraws the form with setAllDetail. Offline
     * it only logs. It is called from onCreate, after a member ID update and after a charity
     * update.
     */
    fun getUserInfo() {
        val isNetworkConnected = Lifemark(applicationContext).isNetworkConnected
        if (isNetworkConnected) {
            val apiURLSignUp1 = Singleton1.getInstance().apibaseurl + "/user/userinfo"
            val sharedPref = getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )

            // user_id from preferences, sent as "" if the key is missing.
            var sp_user_id1 = sharedPref?.getString(getString(R.string.user_id), "")

            val userpass: String = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val base64encoded = Base64.encodeToString(
                userpass.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64encoded")
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(apiURLSignUp1)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", sp_user_id1)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "res = in getUserInfo status = ${response.optString("status")}")
                        try {

                            // A status other than "200" leaves preferences and the form untouched.
                            // Missing keys throw JSONException into the catch at the end, which
                            // only logs.
                            if (response.getString("status") == "200") {

                                val jsonArray = response.getJSONArray("data")
                                if (jsonArray != null) {
                                    var usr_firstname = ""
                                    var usr_lastname = ""
                                    var usr_email = ""
                                    var usr_password = ""
                                    var usr_phone = ""
                                    var usr_address_s = ""
                                    var usr_city = ""
                                    var usr_state = ""
                                    var usr_zipcode = ""
                                    var usr_country = ""
                                    var usr_bdate = ""
                                    var usr_gender = ""

                                    var usr_subclub = ""
                                    var usr_member = ""
                                    var usr_registercode = ""
                                    // Every field keeps its last seen value across entries, so
                                    // with several entries the last one that has each key decides.
                                    // A key absent from all entries stays "".
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        if (jsonObject.has("usr_subclub")) {
                                            usr_subclub = jsonObject.getString("usr_subclub")
                                        }
                                        if (jsonObject.has("usr_member")) {
                                            usr_member = jsonObject.getString("usr_member")
                                        }
                                        if (jsonObject.has("usr_registercode")) {
                                            usr_registercode =
                                                jsonObject.getString("usr_registercode")
                                        }

                                        var usr_id = ""
                                        if (jsonObject.has("usr_id")) {
                                            usr_id = jsonObject.getString("usr_id")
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

                                        if (jsonObject.has("usr_password")) {
                                            usr_password = jsonObject.getString("usr_password")
                                        }

                                        if (jsonObject.has("usr_phone")) {
                                            usr_phone = jsonObject.getString("usr_phone")
                                        }

                                        if (jsonObject.has("usr_address_s")) {
                                            usr_address_s = jsonObject.getString("usr_address_s")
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

                                        if (jsonObject.has("usr_gender")) {
                                            usr_gender = jsonObject.getString("usr_gender")
                                        }
                                    }

                                    Log1.i(TAG, "getUserInfo api res usr_subclub = $usr_subclub")
                                    Log1.i(TAG, "getUserInfo api res usr_state = $usr_state")
                                    Log1.i(TAG, "getUserInfo api res usr_gender = $usr_gender")

                                    val sharedPref: SharedPreferences? =
                                        this@ProfileActivity.getSharedPreferences(
                                            getString(R.string.login_detail),
                                            Context.MODE_PRIVATE
                                        )

                                    val editor = sharedPref?.edit()
                                    // usr_subclub from the server becomes the stored charity id.
                                    // The exception is when the in-memory sp_charity_id, the value
                                    // from before this refresh, is "0": then "0" and "Select
                                    // Charity" are written instead. For example, an old "0" and a
                                    // server value "12" store "0".
                                    editor?.putString(getString(R.string.sp_charity_id), usr_subclub)
                                    if (sp_charity_id.equals("0") || sp_charity_id.equals(null)) {
                                        // First time
                                        Log1.i(TAG, "getUserInfo first time register")
                                        editor?.putString(getString(R.string.sp_charity_id), "0")
                                        editor?.putString(getString(R.string.sp_charity_name), "Select Charity")
                                        // These reads happen before apply, so they log the values
                                        // that were stored before this refresh.
                                        val sp_charity_id1 = sharedPref?.getString(getString(R.string.sp_charity_id), "")
                                        Log1.i(TAG, "first time register sp_charity_id = $sp_charity_id1")
                                        val sp_charity_name1 = sharedPref?.getString(getString(R.string.sp_charity_name), "")
                                        Log1.i(TAG, "first time register sp_charity_name = $sp_charity_name1")
                                    }
                                    editor?.putString(
                                        getString(R.string.user_first_name),
                                        usr_firstname
                                    )
                                    editor?.putString(
                                        getString(R.string.user_last_name),
                                        usr_lastname
                                    )
                                    editor?.putString(
                                        getString(R.string.user_email),
                                        usr_email
                                    )
                                    editor?.putString(getString(R.string.user_phone), usr_phone)
                                    editor?.putString(
                                        getString(R.string.sp_user_password),
                                        usr_password
                                    )
                                    editor?.putString(
                                        getString(R.string.user_address),
                                        usr_address_s
                                    )
                                    editor?.putString(getString(R.string.user_city), usr_city)
                                    editor?.putString(getString(R.string.user_state), usr_state)
                                    editor?.putString(getString(R.string.user_zipcode), usr_zipcode)
                                    editor?.putString(getString(R.string.user_country), usr_country)
                                    editor?.putString(getString(R.string.user_bdate), usr_bdate)
                                    // The raw gender code is stored first and then replaced by
                                    // "Male", "Female" or "Other" for codes "0", "1" and "2". Any
                                    // other value stays raw, and setAllDetail then checks no
                                    // option.
                                    editor?.putString(getString(R.string.user_gender), usr_gender)

                                    editor?.putString(
                                        getString(R.string.usr_member_membership),
                                        usr_member
                                    )
                                    editor?.putString(
                                        getString(R.string.usr_registercode_membership),
                                        usr_registercode
                                    )

                                    val male = binding.optionMale
                                    val female = binding.optionFemale
                                    val other = binding.optionOther

                                    // the server sends the gender as a code, stored here as its label
                                    if (usr_gender == "0") {
                                        editor?.putString(getString(R.string.user_gender), "Male")
                                        Log1.i(TAG, "Male select")
                                    }
                                    else if (usr_gender == "1") {
                                        editor?.putString(getString(R.string.user_gender), "Female")
                                        Log1.i(TAG, "Female select")
                                    }
                                    else if (usr_gender == "2") {
                                        editor?.putString(getString(R.string.user_gender), "Other")
                                        Log1.i(TAG, "Other select")
                                    }

                                    // apply updates the in-memory store at once, so the reads that
                                    // follow already see the new values.
                                    editor?.apply()

                                    val login_user_gender = sharedPref?.getString(getString(R.string.user_gender), "")
                                    Log1.i(TAG, "getUserInfo api login_user_gender sp save usr_gender = $login_user_gender")

                                    // Reloaded after apply, so any later code that reads the field
                                    // sees the id the server just returned, or "0".
                                    sp_charity_id = sharedPref?.getString(getString(R.string.sp_charity_id), "").toString()
                                    Log1.i(TAG, "sp_charity_id2 = $sp_charity_id")

                                    // Redraws the form from the values just stored.
                                    setAllDetail()
                                }
                            }
                        }
                        catch (e: java.lang.Exception) {
                            Log1.i(TAG, "Error = in getUserInfo res catch = $e")
                        }
                    }

                    override fun onError(e: ANError) {
                        Log1.i(TAG, "Error = in getUserInfo = $e")
                    }
                })
        }
        else {
            Log1.i(TAG, "getUserInfo = no internet")
        }
    }

    // Loads membership and Stripe subscription details and shows or hides the membership views to match.
    fun getAllData(){
        // Posts site_id and user_id to /home/homepagenewlayout. The reply is used to store the
        // membership id, to set the visibility of the member-ID, subscribe and cancel boxes and
        // the subscription labels, and to fill subscriptionId, customerId, priceId and
        // currentPeriodEnd. Every JSON failure goes to one catch that only logs, which skips
        // whatever step came after it.
        if (Lifemark(getApplicationContext()).isNetworkConnected()) {
            startAnim()

            // Same endpoint base as the other calls; the spinner started here is stopped at the
            // top of both callbacks.
            val url = Singleton1.getInstance().APIBASEURL + "/home/homepagenewlayout"

            var login_detail : SharedPreferences?
            login_detail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            var user_id = login_detail?.getString(getString(R.string.user_id), "")

            val authString = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            val base64AuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64AuthString")
                            .build()
                    }
                })
                .build()

            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("user_id", user_id)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // The spinner stops as soon as any reply arrives, before parsing.
                        stopAnim()
                        Log1.i(TAG, "getAllData Responce = $response")
                        try {
                            if (response.getString("status") == "200") {
                                Log1.i(TAG, "getAllData Responce 200")

                                // getJSONArray throws if memberaccess is missing, and
                                // getJSONObject(0) throws on an empty array. Both land in the
                                // catch, which skips the delayed box check and all Stripe
                                // handling.
                                val membershipAccess = response.getJSONArray("memberaccess")
                                if (membershipAccess != null){
                                    Log1.i(TAG, "getAllData = membershipAccess isget and not null")
                                    var membership :String? =""
                                    if (membershipAccess.getJSONObject(0).has("membershipid")){
                                        membership =membershipAccess.getJSONObject(0).getString("membershipid")
                                        Log1.i(TAG, "getAllData = membershipAccess membershipid = $membership")

                                        var login_detail : SharedPreferences?
                                        login_detail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                        val editor: SharedPreferences.Editor? = login_detail?.edit()
                                        // Only the first entry's membershipid is stored, as
                                        // member_access.
                                        editor?.putString(getString(R.string.member_access), membership)
                                        editor?.apply()
                                    }
                                }
                            } else {
                                Log1.i(TAG, "getAllData Responce not 200")
                            }

                            // Scheduled whether or not the status was "200". 500 ms later it reads
                            // usr_registercode_membership, which getUserInfo writes, and shows the
                            // member-ID box only when that code is ""; a missing key also reads as
                            // "". Handler() binds to the looper of the thread running this
                            // callback.
                            Handler().postDelayed(Runnable {
                                var login_detail : SharedPreferences?
                                login_detail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                val member_access :String?= login_detail?.getString(getString(R.string.member_access), "")
                                val usr_member_membership :String?= login_detail?.getString(getString(R.string.usr_member_membership), "")
                                val usr_registercode_membership :String?= login_detail?.getString(getString(R.string.usr_registercode_membership), "")
                                Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership membershipid = $member_access")
                                Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership usr_member_membership = $usr_member_membership")
                                Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership usr_registercode_membership = $usr_registercode_membership")
                                if (usr_registercode_membership.equals("")){
                                    binding.lvMemberShipUpdateBox.setVisibility(View.VISIBLE)
                                    Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership show")
                                }else{
                                    binding.lvMemberShipUpdateBox.setVisibility(View.GONE)
                                    Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership hide")
                                }
                            }, 500)

                            // siteconfig must be present, or the catch skips the Stripe section;
                            // its contents are not read beyond that.
                            val siteconfig = response.getJSONObject("siteconfig")
                            Log1.i(TAG, "getAllData isget")
                            if (siteconfig != null) {
                                Log1.i(TAG, "getAllData isget and not null")

                                if (response.has("stripeinfo")) {
                                    Log1.i(TAG, "getAllData stripeinfo isget and not null")
                                    // stripeinfo is optional. Without it, the Stripe fields and
                                    // siteINFOLength keep their earlier values.
                                    val stripeinfo = response.getJSONArray("stripeinfo")

                                    val siteINFOLengthTemp = stripeinfo.length()

                                    siteINFOLength = siteINFOLengthTemp
                                    Log1.i(TAG, "getAllData siteINFOLength = $siteINFOLength")

                                    val usr_member :String?= login_detail?.getString(getString(R.string.usr_member), "")
                                    Log1.i(TAG, "usr_member = $usr_member")

                                    // First decision on the subscribe box. Gold ("1") with no
                                    // Stripe entries hides it, platinum ("2") hides it, and
                                    // everyone else sees it. The period-end check inside the loop
                                    // can change this again for each entry.
                                    if (usr_member == "1" && siteINFOLength == 0){
                                        Log1.i(TAG, "getAllData binding.lvSubscribeMembershipInfo hide siteINFO length = "+stripeinfo.length()+" for gold but admin")
                                        binding.lvSubscribeMembershipInfo.setVisibility(View.GONE)
                                    } else {
                                        Log1.i(TAG, "getAllData binding.lvSubscribeMembershipInfo show siteINFO length = "+stripeinfo.length()+" for gold")
                                        if (usr_member == "2"){
                                            Log1.i(TAG, "getAllData binding.lvSubscribeMembershipInfo1 hide siteINFO length = "+stripeinfo.length()+" for platinum")
                                            binding.lvSubscribeMembershipInfo.setVisibility(View.GONE)
                                        }else{
                                            Log1.i(TAG, "getAllData binding.lvSubscribeMembershipInfo1 show siteINFO length = "+stripeinfo.length()+" for gold")
                                            binding.lvSubscribeMembershipInfo.setVisibility(View.VISIBLE)
                                        }
                                    }

                                    login_detail?.edit()

                                    // Each entry overwrites the fields and visibilities it
                                    // carries, so with several entries the last one decides.
                                    for (i in 0 until stripeinfo.length()) {
                                        Log1.i(TAG, "getAllData while siteINFO length = "+stripeinfo.length())
                                        val stripeinfoObject = stripeinfo.getJSONObject(i)
                                        var subscriptionIdTemp = ""
                                        var customerIdTemp = ""
                                        var priceIdTemp = ""
                                        var currentPeriodEndTemp = ""
                                        var updateDate = ""
                                        var cancelPeriodEnd = ""
                                        if (stripeinfoObject.has("subscriptionId")){
                                            subscriptionIdTemp = stripeinfoObject.getString("subscriptionId")
                                            subscriptionId = subscriptionIdTemp

                                            Log1.i(TAG, "stripeinfo response subscriptionId = $subscriptionId")
                                        }
                                        if (stripeinfoObject.has("customerId")){
                                            customerIdTemp = stripeinfoObject.getString("customerId")
                                            customerId = customerIdTemp

                                            Log1.i(TAG, "stripeinfo response customerId = $customerId")
                                        }
                                        if (stripeinfoObject.has("priceId")){
                                            priceIdTemp = stripeinfoObject.getString("priceId")
                                            priceId = priceIdTemp

                                            Log1.i(TAG, "stripeinfo response priceId = $priceId")

                                            var login_detail : SharedPreferences?
                                            login_detail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                            val editor1: SharedPreferences.Editor? = login_detail?.edit()
                                            // priceId is persisted for other screens under
                                            // stripe_priceid_for_subscription_annual_or_month
                                            // before the label is set.
                                            editor1?.putString(getString(R.string.stripe_priceid_for_subscription_annual_or_month), priceId)
                                            editor1?.apply()


                                            // "1" shows Monthly and "2" shows Annual; anything
                                            // else hides the label.
                                            if (priceId.equals("1")){
                                                binding.txtSubscription.text = "Subscription : Monthly"
                                                binding.txtSubscription.setVisibility(View.VISIBLE)
                                            }else if (priceId.equals("2")){
                                                binding.txtSubscription.text = "Subscription : Annual"
                                                binding.txtSubscription.setVisibility(View.VISIBLE)
                                            }else{
                                                binding.txtSubscription.setVisibility(View.GONE)
                                            }
                                        }
                                        if (stripeinfoObject.has("updateDate")){
                                            updateDate = stripeinfoObject.getString("updateDate")

                                            Log1.i(TAG, "stripeinfo response updateDate = $updateDate")
                                        }
                                        if (stripeinfoObject.has("cancelPeriodEnd")){
                                            cancelPeriodEnd = stripeinfoObject.getString("cancelPeriodEnd")

                                            Log1.i(TAG, "stripeinfo response cancelPeriodEnd = $cancelPeriodEnd")
                                            // cancelPeriodEnd "0", with at least one entry, shows
                                            // the cancel box; any other value hides it.
                                            if (cancelPeriodEnd.equals("0") && siteINFOLength != 0){
                                                Log1.i(TAG, "stripeinfo subscription exist - show lv_cancel_membership_info")
                                                binding.lvCancelMembershipInfo.setVisibility(View.VISIBLE)
                                            }else{
                                                Log1.i(TAG, "stripeinfo subscription remove - hide lv_cancel_membership_info")
                                                binding.lvCancelMembershipInfo.setVisibility(View.GONE)
                                            }
                                        }
                                        if (stripeinfoObject.has("currentPeriodEnd")){
                                            currentPeriodEndTemp = stripeinfoObject.getString("currentPeriodEnd")
                                            currentPeriodEnd = currentPeriodEndTemp

                                            Log1.i(TAG, "stripeinfo response currentPeriodEnd = $currentPeriodEnd")



                                            val formatter: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")

                                            // The value is taken as Unix seconds, so "86400"
                                            // becomes 86,400,000 ms for Date. A non-numeric value
                                            // throws NumberFormatException, which the outer catch
                                            // logs.
                                            val endTimeTemp = currentPeriodEnd.toLong() * 1000
                                            val endDate = Date(endTimeTemp)

                                            val endTime: String = formatter.format(endDate)
                                            Log1.i(TAG, "txtMemberShipLevel endTime = $endTime")

                                            // The decision below compares Date objects; the two
                                            // formatted strings are only logged.
                                            val current = Date()
                                            val currentDate = formatter.format(current)
                                            Log1.i(TAG, "txtMemberShipLevel currentdate = $currentDate")


                                            // "0" hides the subscribe box outright. An end in the
                                            // past shows it, except for platinum. An end still
                                            // ahead hides it.
                                            if(currentPeriodEnd.equals("0")){
                                                Log1.i(TAG, "currentPeriodEnd = 0 for gold but serverside, so binding.lvSubscribeMembershipInfo hide")
                                                binding.lvSubscribeMembershipInfo.setVisibility(View.GONE)
                                            } else if (current.after(endDate)) {
                                                if (usr_member == "2"){
                                                    Log1.i(TAG, "getAllData binding.lvSubscribeMembershipInfo1 hide siteINFO length = "+stripeinfo.length()+" for platinum")
                                                    binding.lvSubscribeMembershipInfo.setVisibility(View.GONE)
                                                }else{
                                                    Log1.i(TAG, "getAllData binding.lvSubscribeMembershipInfo1 show siteINFO length = "+stripeinfo.length()+" for gold")
                                                    binding.lvSubscribeMembershipInfo.setVisibility(View.VISIBLE)
                                                }
                                            } else {
                                                Log1.i(TAG, "txtMemberShipLevel outdated false = $current < $endDate")
                                                binding.lvSubscribeMembershipInfo.setVisibility(View.GONE)
                                            }

                                            // Same usr_member value as the one read above the
                                            // loop, shadowed inside this block.
                                            val usr_member :String?= login_detail?.getString(getString(R.string.usr_member), "")
                                            Log1.i(TAG, "usr_member = $usr_member")

                                            Log1.i(TAG, "usr_member subscriptiontime end at = $endTime")
                                            // Only gold members with an end other than "0" see the
                                            // end date. In every other case the text is cleared
                                            // and the cancel box is hidden too, overriding the
                                            // cancelPeriodEnd decision above.
                                            if (usr_member == "1" && currentPeriodEnd != "0"){
                                                binding.txtMemberShipLevelTime.setVisibility(View.VISIBLE)
                                                binding.txtMemberShipLevelTime.text = "subscription time end at "+endTime
                                            }else{
                                                binding.txtMemberShipLevelTime.setVisibility(View.GONE)
                                                binding.txtMemberShipLevelTime.text = ""
                                                binding.lvCancelMembershipInfo.setVisibility(View.GONE)
                                            }
                                        }

                                    }
                                }else{
                                    Log1.i(TAG, "getAllData stripeinfo isget and null")
                                }

                            }else {
                                Log1.i(TAG, "getAllData null")
                            }
                        } catch (e: Exception) {
                            // Parsing stops at the first failure; whatever visibilities were set
                            // before it stay on screen.
                            Log1.i(TAG, "Error = in getAllData = $e")
                        }

                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getAllData Api onError :- $error")
                        stopAnim()

                    }
                })
        }else{
            Toasty.warning(
                this@ProfileActivity,
                getString(R.string.no_internet_message),
                Toasty.LENGTH_SHORT,
                true
            ).show()
        }
    }

    // The progress spinner helpers this screen's dialogs call through `utility` are its own.
    private val utility: ProfileActivity
        get() = this

    // Opens the gallery so the member can pick a profile image.
    fun pickImageFromGallery() {
        // ACTION_PICK on the external image store lets the user choose one picture. The result
        // arrives in onActivityResult with request code PERMISSION_STORAGE_CODE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, PERMISSION_STORAGE_CODE)
    }

    fun initialization() {

        // The class-name check is true only when the running class is ProfileActivity itself, so a
        // subclass would get none of these listeners. Each of the four tabs shows one pane: the
        // profile scroll view, face unlock, wallpaper or contact. It colours the chosen tab's
        // title and icon from R.string.green_102453 and the others from R.string.grey.
        if (this::class.java.simpleName.equals("ProfileActivity")) {
            binding.ivProfileImage.setOnClickListener {
                pickImageFromGallery()
            }
            binding.rvOverlay.setOnClickListener {
                pickImageFromGallery()
            }
            binding.lvMyProfile.setOnClickListener {
                // The profile tab shows btnLogout and makes lvCancelMembershipInfo visible
                // whatever getAllData decided. The other tabs hide both and show ibtnLogoutNew.
                binding.scrollView.visibility = View.VISIBLE
                binding.lvMyFaceUnlock.visibility = View.GONE
                binding.lvMyWallpaper.visibility = View.GONE
                binding.lvContact.visibility = View.GONE
                binding.btnLogout.visibility = View.VISIBLE
                binding.lvCancelMembershipInfo.visibility = View.VISIBLE
                binding.ibtnLogoutNew.visibility = View.GONE
                binding.tvNavTitleMyProfile.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.green_102453
                        )
                    )
                )
                // The icon tint is parsed from the same colour resource as the title.
                // Color.parseColor throws if the resource text is not a colour.
                binding.ivNavTitleMyProfile.drawable.setTint(Color.parseColor(getString(R.string.green_102453)))
                binding.tvNavTitleMyFaceUnlock.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyFaceUnlock.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyWallpaper.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyWallpaper.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleContact.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleContact.drawable.setTint(Color.parseColor(getString(R.string.grey)))
            }

            // The header row does exactly what the profile tab row does.
            binding.lvHeaderMyProfile.setOnClickListener {
                binding.scrollView.visibility = View.VISIBLE
                binding.lvMyFaceUnlock.visibility = View.GONE
                binding.lvMyWallpaper.visibility = View.GONE
                binding.lvContact.visibility = View.GONE
                binding.btnLogout.visibility = View.VISIBLE
                binding.lvCancelMembershipInfo.visibility = View.VISIBLE
                binding.ibtnLogoutNew.visibility = View.GONE
                binding.tvNavTitleMyProfile.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.green_102453
                        )
                    )
                )
                binding.ivNavTitleMyProfile.drawable.setTint(Color.parseColor(getString(R.string.green_102453)))
                binding.tvNavTitleMyFaceUnlock.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyFaceUnlock.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyWallpaper.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyWallpaper.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleContact.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleContact.drawable.setTint(Color.parseColor(getString(R.string.grey)))
            }
            // Every non-profile tab hides the profile scroll view, the logout button and the
            // cancel box, and shows ibtnLogoutNew instead.
            binding.lvMyFaceUnlock.setOnClickListener {
                binding.scrollView.visibility = View.GONE
                binding.lvMyFaceUnlock.visibility = View.VISIBLE
                binding.lvMyWallpaper.visibility = View.GONE
                binding.lvContact.visibility = View.GONE
                binding.btnLogout.visibility = View.GONE
                binding.lvCancelMembershipInfo.visibility = View.GONE
                binding.ibtnLogoutNew.visibility = View.VISIBLE
                binding.tvNavTitleMyProfile.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyProfile.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyFaceUnlock.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.green_102453
                        )
                    )
                )
                binding.ivNavTitleMyFaceUnlock.drawable.setTint(Color.parseColor(getString(R.string.green_102453)))
                binding.tvNavTitleMyWallpaper.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyWallpaper.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleContact.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleContact.drawable.setTint(Color.parseColor(getString(R.string.grey)))
            }
            binding.lvMyWallpaper.setOnClickListener {
                binding.scrollView.visibility = View.GONE
                binding.lvMyFaceUnlock.visibility = View.GONE
                binding.lvMyWallpaper.visibility = View.VISIBLE
                binding.lvContact.visibility = View.GONE
                binding.btnLogout.visibility = View.GONE
                binding.lvCancelMembershipInfo.visibility = View.GONE
                binding.ibtnLogoutNew.visibility = View.VISIBLE
                binding.tvNavTitleMyProfile.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyProfile.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyFaceUnlock.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyFaceUnlock.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyWallpaper.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.green_102453
                        )
                    )
                )
                binding.ivNavTitleMyWallpaper.drawable.setTint(Color.parseColor(getString(R.string.green_102453)))
                binding.tvNavTitleContact.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleContact.drawable.setTint(Color.parseColor(getString(R.string.grey)))

            }
            binding.lvContact.setOnClickListener {
                binding.scrollView.visibility = View.GONE
                binding.lvMyFaceUnlock.visibility = View.GONE
                binding.lvMyWallpaper.visibility = View.GONE
                binding.lvContact.visibility = View.VISIBLE
                binding.btnLogout.visibility = View.GONE
                binding.lvCancelMembershipInfo.visibility = View.GONE
                binding.ibtnLogoutNew.visibility = View.VISIBLE
                binding.tvNavTitleMyProfile.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyProfile.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyFaceUnlock.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyFaceUnlock.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleMyWallpaper.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.grey
                        )
                    )
                )
                binding.ivNavTitleMyWallpaper.drawable.setTint(Color.parseColor(getString(R.string.grey)))
                binding.tvNavTitleContact.setTextColor(
                    Color.parseColor(
                        getString(
                            R.string.green_102453
                        )
                    )
                )
                binding.ivNavTitleContact.drawable.setTint(Color.parseColor(getString(R.string.green_102453)))
            }
            // Both extra cancel buttons open the same confirmation, whose Done button runs
            // cancelMembership2.
            binding.btnCancelMembership.setOnClickListener {
                Log1.i(TAG, "btnCancelMembership = clicked")
                ShowLogoutDialog(
                    "Cancel Membership",
                    "Are you sure you want to cancel your membership?"
                )
            }
            binding.btnCancelMembership2.setOnClickListener {
                Log1.i(TAG, "btnCancelMembership2 = clicked")
                ShowLogoutDialog(
                    "Cancel Membership",
                    "Are you sure you want to cancel your membership?"
                )
            }
        }
    }

    /**
     * Builds the custom alert from layout_alert_dialog on the UI thread. The title text doubles as
     * the action selector. "Cancel Membership" runs cancelMembership2. "Logout" opens
     * Login_TesterActivity or LoginActivity, depending on Singleton1.getsitest(), and finishes
     * this activity. Any other title only closes the dialog.
     */
    fun ShowLogoutDialog(title: String, detail: String) {
        runOnUiThread {
            // utility is this activity, so this stops the same spinner that startAnim controls.
            utility.stopAnim()

            val builder = AlertDialog.Builder(this)
            // Declared before the button listener and assigned after create. The listener reads it
            // when tapped, which happens after show.
            var alertDialog: AlertDialog? = null
            val view = this.layoutInflater.inflate(R.layout.layout_alert_dialog, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvDetail = view.findViewById<TextView>(R.id.tv_detail)
            val btDone = view.findViewById<Button>(R.id.bt_done)


            // The title strip uses the site's primary colour, with spaces removed before parsing.
            var sitecolor = Singleton1.getInstance().getMY_SITEColorPrimary()
            sitecolor = sitecolor.replace(" ", "")
            tvTitle.setBackgroundColor(Color.parseColor(sitecolor))
            tvTitle.text = title
            tvDetail.text = detail

            btDone.setOnClickListener {
                alertDialog?.dismiss()
                // Exact, case-sensitive title match selects the action.
                if (title.equals("Cancel Membership")) {
                    cancelMembership2()
                } else if (title.equals("Logout")) {
                    // getsitest() chooses which login screen follows; both branches finish this
                    // activity.
                    if (Singleton1.getInstance().getsitest()) {
                        startActivity(Intent(this, Login_TesterActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }
                }
            }
            builder.setView(view)
            alertDialog = builder.create()
            alertDialog?.show()

        }
    }

    /**
     * Sends DELETE for subscriptionId to the Stripe subscriptions endpoint, which ends the
     * subscription at once and not at period end. On a "canceled" status it reports to the server
     * through getStripeCancelMembership.
     */
    fun cancelMembership() {
        Log1.i(TAG, "inside cancelMembership = clicked")
        Log1.i(TAG, "inside cancelMembership for subscriptionId = " + subscriptionId)

        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()
            val auth: String =
                Base64.encodeToString(ONLY_STRIPE_SECRET_KEY.toByteArray(), Base64.NO_WRAP)
            // Built but not used; the request goes through httpClient with the Authorization header
            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $auth")
                            .build()
                    }
                })
                .build()
            // Content-Type and Authorization are set by hand. Authorization is the stored
            // STRIPE_SECRET_KEY text as is, and the URL base comes from R.string.stripe_api_url.
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Authorization", STRIPE_SECRET_KEY)
                .url(getString(R.string.stripe_api_url) + "/v1/subscriptions/$subscriptionId")
                .delete()
                .build()
            // FirebasePerfOkHttpClient.enqueue runs the call asynchronously and records it for
            // Firebase Performance Monitoring. Both callbacks run on an OkHttp worker thread,
            // which is why the UI work goes through runOnUiThread or displayAlert.
            FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log1.i(TAG, "cancelMembership failure = $e")
                    displayAlert(
                        this@ProfileActivity,
                        "Failed to load page",
                        """Failure: $e"""
                    )
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // A response body can be read only once. A null body becomes an empty
                        // object, in which no fields are found.
                        val responseData = response.body?.string()
                        val json =
                            if (responseData != null)
                                JSONObject(responseData)
                            else
                                JSONObject()
                        Log1.i(TAG, "cancelMembership response = $json")
                        if (json.has("current_period_start")) {
                            current_period_start =
                                json.getString("current_period_start")
                            Log1.i(
                                TAG,
                                "cancelMembership response current_period_start = $current_period_start"
                            )
                        }
                        if (json.has("current_period_end")) {
                            current_period_end =
                                json.getString("current_period_end")
                            Log1.i(
                                TAG,
                                "cancelMembership response current_period_end = $current_period_end"
                            )
                        }

                        if (json.has("status")) {
                            val status = json.getString("status")
                            // Stripe's status "canceled" triggers the server report; any other
                            // status is only logged.
                            if (status.equals("canceled")) {
                                Log1.i(TAG, "cancelMembership completed successfully")
                                Log1.i(
                                    TAG,
                                    "final for cancelMembership response status = $status"
                                )
                                getStripeCancelMembership()
                            } else {
                                Log1.i(TAG, "cancelMembership not compelted")
                            }
                        }
                    } else {
                        runOnUiThread { stopAnim() }
                        Log1.i(TAG, "cancelMembership error = $response")
                        Log1.i(
                            TAG,
                            "cancelMembership error response.code() = " + response.code
                        )
                        // A 404 gets the already-cancelled text and every other error code a
                        // similar one. Both dialogs stop the spinner themselves.
                        if (response.code == 404) {
                            displayAlert(
                                this@ProfileActivity, "Cancel Membership",
                                "Your membership already cancelled"
                            )
                        } else {
                            displayAlert(
                                this@ProfileActivity, "Cancel Membership",
                                "Your membership already cancel"
                            )
                        }
                    }
                }
            })
        } else {
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()
            Log1.i(TAG, "cancelMembership = no internet")
        }
    }

    /**
     * Posts cancel_at_period_end=true for subscriptionId, so Stripe keeps the subscription until
     * its current period ends. Any successful reply is reported to the server through
     * getStripeCancelMembership without reading its fields. It is called from every cancel
     * confirmation on this screen.
     */
    fun cancelMembership2() {
        Log1.i(TAG, "inside cancelMembership2 = clicked")
        Log1.i(TAG, "inside cancelMembership2 for subscriptionId = " + subscriptionId)

        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()
            val auth: String =
                Base64.encodeToString(ONLY_STRIPE_SECRET_KEY.toByteArray(), Base64.NO_WRAP)
            // Built but not used; the request goes through httpClient with the Authorization header
            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $auth")
                            .build()
                    }
                })
                .build()
            // Form-encoded body with the single flag; the headers and the shared httpClient are
            // the same as in cancelMembership.
            val formBody: RequestBody = FormBody.Builder()
                .add("cancel_at_period_end", "true")
                .build()
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Authorization", STRIPE_SECRET_KEY)
                .url(getString(R.string.stripe_api_url) + "/v1/subscriptions/$subscriptionId")
                .post(formBody)
                .build()
            FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log1.i(TAG, "cancelMembership2 failure = $e")
                    displayAlert(
                        this@ProfileActivity,
                        "Failed to load page",
                        """Failure: $e"""
                    )
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val responseData = response.body?.string()
                        // The reply is parsed only for the log line.
                        val json = JSONObject(responseData!!)
                        Log1.i(TAG, "cancelMembership2 response = $json")
                        getStripeCancelMembership()
                    } else {
                        runOnUiThread { stopAnim() }
                        Log1.i(TAG, "cancelMembership2 error = $response")
                        Log1.i(
                            TAG,
                            "cancelMembership2 error response.code() = " + response.code
                        )
                        // Error codes get the same two dialog texts as in cancelMembership.
                        if (response.code == 404) {
                            displayAlert(
                                this@ProfileActivity, "Cancel Membership",
                                "Your membership already cancelled"
                            )
                        } else {
                            displayAlert(
                                this@ProfileActivity, "Cancel Membership",
                                "Your membership already cancel"
                            )
                        }
                    }
                }
            })
        } else {
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()
            Log1.i(TAG, "cancelMembership2 = no internet")
        }
    }

    /**
     * Reports the cancellation to /user/get_stripecancelmembership with site_id, user_id and
     * subscriptionid. On "200" it hides the cancel box and shows a toast; other statuses are only
     * logged. It is reached from the Stripe callbacks on a worker thread, and startAnim and
     * stopAnim move to the UI thread themselves.
     */
    fun getStripeCancelMembership() {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()

            val Api_URL = Singleton1.getInstance().getAPIBASEURL()+"/user/get_stripecancelmembership"

            val prefs6 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // user_id from preferences, sent as "" if the key is missing.
            val load_userid = prefs6?.getString(getString(R.string.user_id), "")
            var ONLY_AUTH_USER_PASS = getString(R.string.api_auth_user)
            ONLY_AUTH_USER_PASS += ":"
            ONLY_AUTH_USER_PASS += getString(R.string.api_auth_pass)
            val auth2 = Base64.encodeToString(ONLY_AUTH_USER_PASS.toByteArray(), Base64.NO_WRAP)

            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $auth2")
                            .build()
                    }
                })
                .build()

            val API_Req_Parameter = JSONObject()
            API_Req_Parameter.put("site_id", Singleton1.getInstance().getMY_SITEID())
            API_Req_Parameter.put("user_id", load_userid)
            // subscriptionId is the same id just used in the Stripe path, so the server learns
            // which subscription was changed.
            API_Req_Parameter.put("subscriptionid", subscriptionId)

            Log1.i(TAG, "getStripeCancelMembership API parameter = " + API_Req_Parameter+" Api URL :- "+ Api_URL)

            val get_api_call = AndroidNetworking.post(Api_URL)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", load_userid)
                .addBodyParameter("subscriptionid", subscriptionId)
                .setTag("test")
                .build()

            get_api_call.getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // The spinner stops before the status is read. A missing status throws into
                    // the catch, which only logs.
                    stopAnim()
                    Log1.i(TAG, "getStripeCancelMembership Full Responce :- $response")
                  try {
                        val sucess = response.getString("status")
                        if (sucess.equals("200")) {
                            Log1.i(TAG, "getStripeCancelMembership res 200 success")
                            binding.lvCancelMembershipInfo.visibility = View.GONE

                            Toasty.success(this@ProfileActivity, "Membership Cancelled Successfully", Toast.LENGTH_SHORT, true).show()
                        } else {
                            Log1.i(TAG, "getStripeCancelMembership res not 200")
                        }
                  } catch (e: java.lang.Exception) {
                      Log1.i(TAG, "Error = in getStripeCancelMembership = $e")
                  }
                } override fun onError(error: ANError) {
                    Log1.i(TAG, "getStripeCancelMembership API onError :- $error")

                    stopAnim()

                }
            })
        } else {
            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * Shows a one-button alert from layout_alert_dialog with a site-coloured title. It posts
     * itself to the UI thread and stops the spinner first, so the Stripe callbacks can call it
     * from worker threads. The Done button only dismisses it.
     */
    private fun displayAlert(activity: Activity,title: String,detail: String, forRestActivity: Boolean = false){
        runOnUiThread {
            stopAnim()

            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            var alertDialog: AlertDialog? = null
            val view = layoutInflater.inflate(R.layout.layout_alert_dialog, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvDetail = view.findViewById<TextView>(R.id.tv_detail)
            val btDone = view.findViewById<Button>(R.id.bt_done)

            var sitecolor = Singleton1.getInstance().getMY_SITEColorPrimary()
            sitecolor = sitecolor.replace(" ","")
            tvTitle.setBackgroundColor(Color.parseColor(sitecolor))
            tvTitle.text = title
            tvDetail.text = detail


            btDone.setOnClickListener {
                alertDialog?.dismiss()
            }
            builder.setView(view)
            alertDialog = builder.create()
            alertDialog?.show()
        }
    }

    /**
     * Posts trial_end, set to currentPeriodEnd, for subscriptionId to Stripe. It then reports to
     * the server through getStripeCancelMembership, the same way a cancellation does, and error
     * replies reuse the cancellation texts.
     */
    fun subscribeMembershipAgain() {
        Log1.i(TAG, "inside subscribeMembershipAgain clicked")
        Log1.i(TAG, "inside subscribeMembershipAgain System.currentTimeMillis().toString() = " + System.currentTimeMillis().toString())
        Log1.i(TAG, "inside subscribeMembershipAgain currentPeriodEnd = " + currentPeriodEnd)

        Log1.i(TAG, "inside subscribeMembershipAgain for subscriptionId = " + subscriptionId)

        if (Lifemark(applicationContext).isNetworkConnected()) {
            // Showing the ProgressBar
            startAnim()

            val usernamePassword = ONLY_STRIPE_SECRET_KEY
            val encodedAuth = Base64.encodeToString(usernamePassword.toByteArray(), Base64.NO_WRAP)

            //This is the authenticator

            val authenticator = object : Authenticator {

                @Throws(IOException::class)
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                            .header(
                                    "Authorization",
                                    "Basic $encodedAuth"
                            )
                            .build()
                }
            }
            OkHttpClient.Builder()
                    .authenticator(authenticator)

                    .build()


            // Create formBodyBuilder
            val formBodyBuilder = FormBody.Builder()

            // currentPeriodEnd is the Unix-seconds string from getAllData, or "" if none was
            // loaded, and goes to Stripe unchanged.
            formBodyBuilder.add("trial_end", currentPeriodEnd)

            // Create the request body

            val formBody = formBodyBuilder.build()

            // Same hand-set headers, URL and shared httpClient as the cancel calls.
            var request = Request.Builder()
                    .addHeader(
                            "Content-Type",
                            "application/x-www-form-urlencoded"
                    )
                    .addHeader(
                            "Authorization",
                            STRIPE_SECRET_KEY
                    )
                    .url(getString(R.string.stripe_api_url) + "/v1/subscriptions/$subscriptionId")
                    .post(formBody)
                    .build()

            // As in the cancel calls, both callbacks run on an OkHttp worker thread.
            FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Handle failure

                    Log1.i(TAG, "subscribeMembershipAgain failure = $e")

                    displayAlert(
                            this@ProfileActivity,
                            "Failed to load page",
                            "Failure: $e"
                    )
                }

                @Throws(IOException::class)
                override fun onResponse(
                        call: Call,
                        response: Response
                ) {


                    if (!response.isSuccessful) {

                        // stopAnim posts to the UI thread, so calling it from this worker callback
                        // is allowed.
                        stopAnim()

                        Log1.i(TAG, "subscribeMembershipAgain error = $response")

                        Log1.i(
                                TAG,
                                "subscribeMembershipAgain error response.code() = " + response.code
                        )

                        if (response.code == 404) {
                            displayAlert(
                                    this@ProfileActivity,
                                    "Cancel Membership",
                                    "Your membership already cancelled"
                            )
                        } else {
                            displayAlert(
                                    this@ProfileActivity,
                                    "Cancel Membership",
                                    "Your membership already cancel"
                            )

                        }
                    } else {

                        val responsedata = response.body?.string()
                        // A null body becomes an empty object; the reply is only logged before the
                        // server report.
                        val json = if (responsedata != null) JSONObject(responsedata) else JSONObject()

                        Log1.i(TAG, "subscribeMembershipAgain response = $json")

                        getStripeCancelMembership()
                    }
                }
            })

        } else {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            Log1.i(TAG, "subscribeMembershipAgain = no internet")
        }

    }

    /**
     * Checks the connection first, then asks for confirmation; only "Delete Account" posts site_id
     * and user_id to /user/update_accountdelectionrequest. The server's msg is shown in an alert
     * whatever its success value. A toast reads "Connection error." only when errorDetail is
     * "connectionError".
     */
    fun deleteAccountdelectionrequest() {
        if (Lifemark(applicationContext).isNetworkConnected()) {

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure, you want to delete account ?")
            builder.setPositiveButton("Delete Account") { dialog, which ->
                Log1.i(TAG, "deleteAccountdelectionrequest delete account")

                startAnim()

                val sharedPreference = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                // user_id from preferences, sent as "" if the key is missing.
                val userId = sharedPreference?.getString(getString(R.string.user_id), "")

                val apiurl = Singleton1.getInstance().getAPIBASEURL() + "/user/update_accountdelectionrequest"

                val usernamePassword = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedAuth = Base64.encodeToString(usernamePassword.toByteArray(), Base64.NO_WRAP)

                //This is the authenticator

                val authenticator = object : Authenticator {

                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response1: Response): Request? {
                        if (response1.request.header("Authorization") != null) return null
                        return response1.request.newBuilder()
                                .header(
                                        "Authorization",
                                        "Basic $encodedAuth"
                                )
                                .build()
                    }
                }
                val client = OkHttpClient.Builder()
                        .authenticator(authenticator).build()


                val json = JSONObject()
                json.put("site_id", Singleton1.getInstance().getMY_SITEID())
                json.put("user_id", userId)

                Log1.i(TAG, "deleteAccountdelectionrequest API parameter = $json Api URL :- $apiurl")

                AndroidNetworking.post(apiurl)
                        .setOkHttpClient(client)
                        .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                        .addBodyParameter("user_id", userId)
                        .setTag("test")
                        .build().getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject) {
                                Log1.i(TAG, "deleteAccountdelectionrequest onResponse response = $response")

                                stopAnim()

                                // Copy of the reply. getString throws JSONException if success or
                                // msg is missing, and nothing here catches it.
                                val jObj = JSONObject(response.toString())

                                if (jObj != null) {

                                    val error = jObj.getString("success")
                                    val errorMsg = jObj.getString("msg")

                                    Log1.i(TAG, "deleteAccountdelectionrequest error = $error")
                                    Log1.i(TAG, "deleteAccountdelectionrequest errorMsg = $errorMsg")

                                    // msg is shown as sent, whether success reports a positive or
                                    // a negative result.
                                    displayAlert(
                                        this@ProfileActivity,
                                        "Delete Account",
                                        errorMsg as String,
                                        false
                                    )

                                } else {
                                    Toasty.error(this@ProfileActivity, "Something went wrong, please try again later!", Toast.LENGTH_LONG, true).show()
                                }
                            }

                            override fun onError(error: ANError) {
                                stopAnim()

                                // A non-zero errorCode means the server answered with an error
                                // status, and its code and body are logged. 0 means the request
                                // failed before a server answer, and errorDetail names the kind.
                                if (error.errorCode != 0) {
                                    // received ANError from server
                                    // error.getErrorCode() - the ANError code from server
                                    // error.getErrorBody() - the ANError body from server
                                    // error.getErrorDetail() - just an ANError detail

                                    Log1.i(TAG, "deleteAccountdelectionrequest onError errorCode : ${error.errorCode}")
                                    Log1.i(TAG, "deleteAccountdelectionrequest onError errorBody : ${error.errorBody}")
                                    Log1.i(TAG, "deleteAccountdelectionrequest onError errorDetail : ${error.errorDetail}")
                                } else {
                                    // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                                    Log1.i(TAG, "deleteAccountdelectionrequest onError errorDetail : ${error.errorDetail}")
                                }
                                // Only a connection failure gets the short message; every other
                                // failure gets the generic one.
                                if (error.errorDetail == "connectionError") {
                                    Toasty.error(this@ProfileActivity, "Connection error.", Toast.LENGTH_SHORT, true).show()
                                } else {
                                    Toasty.error(this@ProfileActivity, "Something went wrong, please try again later!", Toast.LENGTH_LONG, true).show()
                                }
                            }
                        })


            }
            builder.setNegativeButton("Cancel") { dialog, which ->
                Log1.i(TAG, "btn_cancel_membership_info Cancel")
                dialog.cancel()
            }

            builder.show()

        } else {
            Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show()
        }

    }
    /**
     * The system back key and the toolbar arrow share gotoBackpress.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * An open drawer is closed first, and nothing else happens. Otherwise, comes_from
     * AccountOverviewActivity, MemberActivity or MemberpackActivity just finishes this activity.
     * Any other value, or no extra, opens HomeActivity with a swipe-left animation and then
     * finishes.
     */
    fun gotoBackpress() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            Log1.i(TAG, "inside ProfileActivity = onBackPressed")

            // Get comes_from value from previous activity
            val comesFrom = intent.getStringExtra("comes_from")
            Log1.i(TAG, "onBackPressed comesFrom = $comesFrom")

            if (comesFrom != null) {

                if (comesFrom.equals("AccountOverviewActivity")) {
                    Log1.i(TAG, "onBackPressed = AccountOverviewActivity only go back")
                    finish()

                } else if (comesFrom.equals("MemberActivity") || comesFrom.equals("MemberpackActivity")) {
                    Log1.i(TAG, "onBackPressed = MemberActivity only go back")
                    finish()

                } else {
                    Log1.i(TAG, "onBackPressed = goto HomeActivity")
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Animate Type
                    Animatoo.animateSwipeLeft(this)
                    finish()
                }
            } else {
                Log1.i(TAG, "onBackPressed = goto HomeActivity")
                startActivity(Intent(this, HomeActivity::class.java))
                // Animate Type
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        }
    }

}
