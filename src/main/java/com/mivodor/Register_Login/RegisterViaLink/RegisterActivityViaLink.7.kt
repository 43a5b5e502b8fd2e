package com.mivodor.Register_Login.RegisterViaLink

import android.app.LoaderManager
import android.content.Context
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
import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

// This file shows part of the class RegisterActivityViaLink: the request that looks up
// organization membership details by member number, and the handling of its response.
// Members declared in other parts of the class, used here:
//   val TAG: String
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
class RegisterActivityViaLink : AppCompatActivity(), LoaderManager.LoaderCallbacks<Cursor>{
    private lateinit var binding: ActivityRegisterViaLinkBinding


    /**
     * Looks up organization membership for the given member number. A "200" status fills
     * member_list and shows only the matching membership option. Any other status marks the number
     * as not validated. With no network nothing is sent and only a warning toast is shown.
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
            val data = bearer_token.toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded value on one line, since a trailing newline would break
            // the header. For example, "user:pass" becomes "dXNlcjpwYXNz".
            val bearer = Base64.encodeToString(data, Base64.NO_WRAP)

            // OkHttp calls this only when a response asks for authentication (a 401 challenge), so
            // the first attempt goes out without the header. The request returned here is the
            // retry carrying the Basic credentials.
            val client = OkHttpClient.Builder().authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder().header("Authorization", "Basic $bearer").build()
                }
            }).build()

            // This object only feeds the log line below; the request body comes from the
            // addBodyParameter calls.
            val jsonObjectParam = JSONObject()
            jsonObjectParam.put("site_id", Singleton1.getInstance().MY_SITEID)
            jsonObjectParam.put("memberid", txtMemberno1)
            Log1.i(
                "Myy RegisterActivityViaLink ",
                "btn_submit_profile getOrganizationMemberInfo2 API parameter :- " + jsonObjectParam + " Api URL :- " + memberInfoURL
            )
            // The parameters go as a form-encoded POST body. The tag lets AndroidNetworking cancel
            // this request by the name "test".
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

                        // Cleared before parsing so a repeated lookup replaces the list instead of
                        // appending to it. It is cleared on a non-200 status too.
                        member_list.clear()
                        try {
                            // getString also turns a numeric status into text, so 200 and "200"
                            // both match. A missing "status" throws and ends in the catch below.
                            if (response.getString("status").equals("200")) {
                                Log1.i("Myy getOrganizationMemberInfo2 Error = ", "in data 200")

                                binding.txtMemberno.error = null

                                // A missing or non-array "data" throws and ends in the catch
                                // below.
                                val arrayValue = response.getJSONArray("data")

                                // These are declared outside the loop, so an element without a key
                                // keeps the value from the previous element. After the loop each
                                // one holds the last value seen; code_membership drives the option
                                // selection below.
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

                                // One MemberPojo is added per element, built from the current and
                                // carried-over values.
                                for (i in 0 until arrayValue.length()) {
                                    val objectValue = arrayValue.getJSONObject(i)
                                    if (objectValue.has("code_id")) {
                                        code_id = objectValue.getString("code_id")
                                        Log1.i("Myy RegisterActivityViaLink getOrganizationMemberInfo2 ", "code_id = " + code_id)
                                    }
                                    // A code_user marks the number as validated and sets
                                    // provisional payment state. The membership branch after the
                                    // loop overwrites checkForStripePayment, checkStripeRadioType
                                    // and paymentRadioSelected.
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

                                // This is set even when "data" is an empty array. In that case
                                // code_membership stays "" and the free branch below is taken.
                                memberNumberVerified = "1"

                                strValidateMemberNo = "YES"

                                //Check and show only the membership option matching the member type
                                if (code_membership.equals("1")) {
                                    // Membership "1" shows and checks only the gold option and its
                                    // layout. It is the only branch that sets
                                    // checkForStripePayment to "Yes".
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

                                    checkForStripePayment = "Yes";
                                    checkStripeRadioType = "Gold"
                                    paymentRadioSelected = "1";
                                } else if (code_membership.equals("2")) {
                                    // Membership "2" shows and checks only platinum, with no
                                    // Stripe payment.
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
                                    // Membership "3" shows and checks only community, with no
                                    // Stripe payment.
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
                                    // Every other value lands here, including "" when no element
                                    // had code_membership. Only the free option is shown, with
                                    // radio type "Standard".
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

                                // Focus moves to the first-name field once the member number is
                                // accepted.
                                binding.txtFname.requestFocus()
                            } else {
                                Log1.i("Myy getOrganizationMemberInfo Error = ", "in else not 200")
                                binding.imgClearMobileNoMemberVerification.setImageResource(R.drawable.ic_wrong_black)
                                // A failed lookup clears validation and sets the payment radio to
                                // "0". member_list was already emptied above.
                                strValidateMemberNo = "NO"
                                paymentRadioSelected = "0";
                                // Without a "message" key, the membership section visibility and
                                // the field error are left as they were.
                                if (response.has("message")) {
                                    binding.lvMembershipShowhide.visibility = View.VISIBLE

                                    // The server message is shown only while memberNumberVerified
                                    // is "0". This branch never resets it, so after one successful
                                    // lookup later failures clear the error instead of showing it.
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
                            // A parse failure can leave member_list and the state fields partly
                            // updated from elements handled before the exception.
                            Log1.i("Myy getOrganizationMemberInfo2 Error = ", "in catch = " + e.toString())
                            stopAnim()
                        }
                    }

                    // On a network or HTTP error only the loader is stopped. The validation flags,
                    // member_list and the field error keep their previous values.
                    override fun onError(anError: ANError) {
                        Log1.i("Myy API onError getOrganizationMemberInfo2 ", ":- " + anError)
                        stopAnim()
                    }
                })
        } else{
            // No request is sent and the loader was never started.
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }

}
