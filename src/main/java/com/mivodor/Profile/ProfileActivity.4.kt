package com.mivodor.Profile

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityProfileBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProfileActivity : NewBaseActivity() {

    /*---Views---*/
    private lateinit var binding2: ActivityNewBaseBinding

    /*---APP---*/
    val TAG = this::class.java.simpleName
    private var isTrackUserLocPermissionGranted = false
    var strMember_code = ""
    var str_Short_Code = ""
    var code_membership = ""

    var siteINFOLength = 0
    private var strGroupCode = ""
    private var strGroupBenefit = ""
    private var strGroupName = ""
    private var strGroupID = ""
    private var strGroupAdmin = ""
    private var payStackStatus = false
    lateinit var binding: ActivityProfileBinding

    /*--------------------- Update MemberShipID ------------------- */
    @SuppressLint("SetTextI18n")
    fun attemptUpdateMemberID() {

        // Reset errors.
        binding.txtMemberID.error = null
        // Store the entered member ID.
        val txtMemberCodeStr = binding.txtMemberID.text.toString()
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
            val islocFound = Lifemark(this.applicationContext).isNetworkConnected
            if (islocFound) {
                // Show a progress spinner and send the request.
                startAnim()
                val pref = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                var userIDStr: String? = pref?.getString(getString(R.string.user_id), "")

                val strId = Singleton1.getInstance().apibaseurl+"/user/get_organizationmemberinfo"
                val user = getString(R.string.api_auth_user)
                val password = getString(R.string.api_auth_pass)
                val base = "$user:$password"
                val auth =
                    Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
                val okHttpClient = OkHttpClient.Builder().authenticator { _, response ->
                    response.request.newBuilder().header("Authorization", "Basic $auth").build()
                }.build()

                val parameters = JSONObject()
                parameters.put("site_id",Singleton1.getInstance().MY_SITEID)
                parameters.put("memberid", txtMemberCodeStr)

                Log1.i(
                    TAG,
                    "attemptUpdateMemberID getOrganizationMemberInfo API parameter = $parameters Api URL :- $strId")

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
                            if (msg == "200") {
                                val msgArray: JSONArray = response.getJSONArray("data")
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

                        override fun onError(error: ANError) {
                            Log1.i(
                                TAG,
                                "attemptUpdateMemberID getOrganizationMemberInfo API onError :- $error"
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
    }

    @Throws(JSONException::class)
    fun goUpdateMemberID(memberCode:String) {
        val islocFound =
            Lifemark(this.applicationContext).isNetworkConnected
        if (islocFound) {
            // Show a progress spinner and send the request.
            startAnim()
            val pref = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val userIDStr: String? = pref?.getString(getString(R.string.user_id), "")

            val strId =Singleton1.getInstance().apibaseurl+ "/user/update_memberid_number"
            val user = getString(R.string.api_auth_user)
            val password = getString(R.string.api_auth_pass)
            val base = "$user:$password"
            val auth =
                Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
            val okHttpClient = OkHttpClient.Builder().authenticator { _, response ->
                response.request.newBuilder().header("Authorization", "Basic $auth").build()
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
}
