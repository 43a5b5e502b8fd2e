package com.mivodor.Register_Login.RegisterViaLink

import android.app.LoaderManager
import android.content.SharedPreferences
import android.database.Cursor
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.MemberPojo
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

// Excerpt: this file shows one part of the RegisterActivityViaLink class. It covers
// loading organisation member details from the server and filling the form and
// membership options from the response. The members used here, declared elsewhere in the class:
//   var paymentRadioSelected: String
//   var checkForStripePayment: String
//   var checkStripeRadioType: String
//   var strValidateMemberNo: String
//   var strMember_code: String
//   var strMember_type: String
//   val member_list: ArrayList<MemberPojo>
//   var memberNumberVerified: String
//   var strcode_refrenceno: String
//   var strcode_gift: String
//   fun startAnim()
//   fun stopAnim()
//   fun closeKeyboard()

class RegisterActivityViaLink : AppCompatActivity(), LoaderManager.LoaderCallbacks<Cursor> {

    lateinit var binding: ActivityRegisterViaLinkBinding

    /**
     * Looks up the entered member ID on the server, then fills the registration form and
     * membership options from the reply. On a non-200 status it clears those fields and unlocks
     * the member number.
     */
    fun getOrganizationMemberInfo() {
        Log1.i(
            "Myy RegisterActivityViaLink ",
            "viewOfLayout btn_submit_profile getOrganizationMemberInfo setOnClickListener"
        )
        closeKeyboard()
        // cd is null only when applicationContext is null, and that case falls through to the
        // no-internet toast like a real offline state.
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

            // NO_WRAP keeps the encoded credential on one line. A wrapped value would put a
            // newline inside the Authorization header.
            val credential = Base64.encodeToString(
                (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            ) as String
            // Answers auth challenges with the basic credentials
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // OkHttp calls this only after a 401 challenge, so the first attempt goes out
                    // without the header. Returning the rebuilt request makes OkHttp retry it with
                    // the Basic credential attached.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $credential")
                            .build()
                    }
                })
                .build()

            // This object feeds only the log line below. The request body is built separately by
            // the addBodyParameter calls.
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

            // The member ID is read from the verification field here, at send time. Later edits to
            // that field do not change a request already sent.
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
                    // The callback runs after the request completes, by which time the user may
                    // have edited the form.
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            "Myy edit profile API getOrganizationMemberInfo ",
                            "Full Responce :- $response"
                        )
                        // The spinner stops before parsing, so an exception further down still
                        // leaves it stopped. The catch block stops it again.
                        stopAnim()
                        // The list is cleared before the status check, so a rejected ID always
                        // leaves it empty. An exception part-way through the loop leaves only the
                        // entries added so far.
                        member_list.clear()
                        try {
                            // getString coerces a numeric status to text, so both 200 and "200"
                            // match. A missing "status" key throws and lands in the catch.
                            if (response.getString("status").equals(
                                    "200"
                                )
                            ) {
                                Log1.i(
                                    "Myy getOrganizationMemberInfo Error = ",
                                    "in data 200"
                                )
                                binding.tvMobileNoMemberVerification.error = null
                                // A missing "data" key, or one that is not an array, throws here.
                                // The member verification error has already been cleared by then.
                                val jdata: JSONArray = response.getJSONArray("data")
                                // These locals are declared once, outside the loop, and are only
                                // overwritten when a key is present. A key missing from one
                                // element keeps the value from the previous element.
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
                                // After the loop, the locals hold the last element's values, so
                                // the form shows the last member in the array. With an empty array
                                // they stay "", and the form is filled with blanks.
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
                                        // The class fields strMember_code, strMember_type,
                                        // strcode_refrenceno and strcode_gift change only when
                                        // their key is present. If a later reply omits a key, the
                                        // value from an earlier lookup stays.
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
                                        // strMember_type keeps the raw code_membership text, such
                                        // as "1", not the tier name chosen below.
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

                                    // Each element becomes one MemberPojo, built from the locals
                                    // in their current state, including any carried over from
                                    // earlier elements.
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
                                // phone is a non-null String, so equals(null) is always false. A
                                // JSON null comes back from getString as the text "null", which
                                // the second test catches. A phone supplied by the server locks
                                // the field; otherwise the user can type one.
                                if (!phone.equals(null) && !phone.equals("null") && !phone.equals("")){
                                    binding.txtPhone1.setText(phone)
                                    binding.txtPhone1.isEnabled = false
                                }else{
                                    binding.txtPhone1.isEnabled = true
                                }


                                binding.txtZipcode.setText(zipcode)
                                // memberNumberVerified and strValidateMemberNo are set as a pair:
                                // "1"/"YES" here, "0"/"NO" in the failure branch. This happens
                                // even when the data array was empty.
                                memberNumberVerified = "1"
                                strValidateMemberNo = "YES"
                                // The member number shown is the server's code_user, not the typed
                                // ID. The field is locked, so it cannot be changed after
                                // verification.
                                binding.txtMemberno.setText(memberno)
                                binding.txtMemberno.isEnabled = false
                                binding.txtMemberno.error = null



                                // Clears any earlier selection before exactly one option is
                                // checked below.
                                binding.segMembership.clearCheck()
                                // code_membership maps 1 to Gold, 2 to Platinum and 3 to
                                // Community. Any other value, including "" when the key is absent,
                                // falls to the free option. Each branch shows only its own option
                                // and detail panel.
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

                                    // Gold is the only tier that sets checkForStripePayment to
                                    // "Yes"; every other branch and the failure path set "No".
                                    checkForStripePayment = "Yes"
                                    checkStripeRadioType = "Gold"
                                    // paymentRadioSelected is "1" after any successful lookup,
                                    // whatever the tier, and "0" after a failed one.
                                    paymentRadioSelected = "1"
                                }else if (code_membership.equals("2")){
                                    Log1.i(
                                        "Myy ",
                                        "code_membership = 2 select platinum"
                                    )

                                    // Here the option is made visible before it is checked, unlike
                                    // the Gold branch; the end state is the same.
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
                                    // The free option is recorded as "Standard" in
                                    // checkStripeRadioType.
                                    checkStripeRadioType = "Standard"
                                    paymentRadioSelected = "1"
                                }

                                // A green tick next to the verification field marks a matched ID.
                                // The failure branch swaps in the wrong-mark icon instead.
                                binding.imgClearMobileNoMemberVerification.visibility=View.VISIBLE
                                binding.imgClearMobileNoMemberVerification.setImageResource(
                                    R.drawable.ic_right_green2
                                )
                                // Focus moves to the first name so the user can review the
                                // prefilled details.
                                binding.txtFname.requestFocus()
                            } else {
                                Log1.i(
                                    "Myy getOrganizationMemberInfo Error = ",
                                    "in else not 200"
                                )

                                binding.imgClearMobileNoMemberVerification.setImageResource(
                                    R.drawable.ic_wrong_black
                                )
                                // The error message sits on the ID field the user typed into. The
                                // member number field's own error is cleared, not set.
                                binding.tvMobileNoMemberVerification.error =
                                    "The ID entered does not match our records"
                                // Clears anything filled in by an earlier successful lookup, so no
                                // stale details stay in the form after a failed match.
                                binding.txtFname.setText("")
                                binding.txtLname.setText("")
                                binding.txtEmail.setText("")
                                binding.txtPhone1.setText("")

                                binding.txtZipcode.setText("")
                                memberNumberVerified = "0"
                                strValidateMemberNo = "NO"
                                binding.txtMemberno.setText("")
                                // Re-enabling the member number lets the user enter it by hand
                                // after a failed lookup.
                                binding.txtMemberno.isEnabled = true
                                binding.txtMemberno.error = null

                                // After a failure only the Gold and Free options are shown. None
                                // is checked, all four are enabled, and every detail panel is
                                // hidden.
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

                                // checkStripeRadioType is set to "Platinum" even though that
                                // option is hidden. paymentRadioSelected "0" records that no tier
                                // is chosen.
                                checkForStripePayment = "No"
                                checkStripeRadioType = "Platinum"
                                paymentRadioSelected = "0"
                            }
                        } catch (e: Exception) {
                            // Parsing errors are only logged. Any form fields and flags set before
                            // the exception keep their values.
                            Log1.i(
                                "Myy getOrganizationMemberInfo Error = ",
                                "in catch = $e"
                            )
                            stopAnim()
                        }
                    }

                    // A network or HTTP failure leaves the form, the flags and the now-empty
                    // member list unchanged; only the spinner is stopped.
                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError getOrganizationMemberInfo ", ":- $error")
                        stopAnim()
                    }
                })
        } else {
            // With no connection, the request is never sent and no spinner is started, so there is
            // nothing to stop.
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
}
