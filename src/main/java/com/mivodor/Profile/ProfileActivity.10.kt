package com.mivodor.Profile

import android.content.SharedPreferences
import android.os.Handler
import android.util.Base64
import android.view.View
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityProfileBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class ProfileActivity : NewBaseActivity() {

    private lateinit var binding2: ActivityNewBaseBinding

    /**
     * Must be assigned before getAllData runs, because the response callbacks and the delayed
     * update write to it.
     */
    lateinit var binding: ActivityProfileBinding

    // Loads membership and Stripe subscription details and shows or hides the membership views to match.
    fun getAllData(){
        // Offline, only a warning toast is shown. No request is sent, no spinner starts, and the
        // membership views keep their current state.
        if (Lifemark(getApplicationContext()).isNetworkConnected()) {
            startAnim()

            val url = Singleton1.getInstance().APIBASEURL + "/home/homepagenewlayout"

            var login_detail : SharedPreferences?
            login_detail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            // Falls back to an empty user_id when none is stored, and the request is still sent
            // with it.
            var user_id = login_detail?.getString(getString(R.string.user_id), "")

            val authString = "${getString(R.string.api_auth_user)}:${getString(R.string.api_auth_pass)}"
            // NO_WRAP keeps the encoded credentials on one line, because a line break is not
            // allowed inside a header value.
            val base64AuthString = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            // OkHttp calls the authenticator only after a 401 challenge, so the first request goes
            // out without credentials and the Basic header is added on the retry.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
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
                        // The spinner stops before parsing, so it ends even when parsing throws
                        // below.
                        stopAnim()
                        Log1.i(TAG, "getAllData Responce = $response")
                        try {
                            // org.json getString turns a numeric 200 into "200", so both a number
                            // and a string status match.
                            if (response.getString("status") == "200") {
                                Log1.i(TAG, "getAllData Responce 200")

                                // getJSONArray throws on a missing key and getJSONObject(0) throws
                                // on an empty array. Either way control jumps to the catch, and
                                // the delayed box update and the stripe handling below are
                                // skipped.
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
                                        editor?.putString(getString(R.string.member_access), membership)
                                        editor?.apply()
                                    }
                                }
                            } else {
                                Log1.i(TAG, "getAllData Responce not 200")
                            }

                            // Posted before siteconfig is read, so it still runs when the status
                            // is not 200 or when the siteconfig and stripe parsing below throws.
                            // After 500 ms it reads member_access, which by then holds any value
                            // written above.
                            Handler().postDelayed(Runnable {
                                var login_detail : SharedPreferences?
                                login_detail = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                val member_access :String?= login_detail?.getString(getString(R.string.member_access), "")
                                val usr_member_membership :String?= login_detail?.getString(getString(R.string.usr_member_membership), "")
                                val usr_registercode_membership :String?= login_detail?.getString(getString(R.string.usr_registercode_membership), "")
                                Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership membershipid = $member_access")
                                Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership usr_member_membership = $usr_member_membership")
                                Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership usr_registercode_membership = $usr_registercode_membership")
                                // An empty or never-stored register-code membership shows the
                                // update box. Any other value hides it.
                                if (usr_registercode_membership.equals("")){
                                    binding.lvMemberShipUpdateBox.setVisibility(View.VISIBLE)
                                    Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership show")
                                }else{
                                    binding.lvMemberShipUpdateBox.setVisibility(View.GONE)
                                    Log1.i(TAG, "onCreate lvMemberShipUpdateBox membership hide")
                                }
                            }, 500)

                            // getJSONObject throws when siteconfig is absent, which sends control
                            // to the catch and skips all stripe handling.
                            val siteconfig = response.getJSONObject("siteconfig")
                            Log1.i(TAG, "getAllData isget")
                            if (siteconfig != null) {
                                Log1.i(TAG, "getAllData isget and not null")

                                if (response.has("stripeinfo")) {
                                    Log1.i(TAG, "getAllData stripeinfo isget and not null")
                                    val stripeinfo = response.getJSONArray("stripeinfo")

                                    val siteINFOLengthTemp = stripeinfo.length()

                                    siteINFOLength = siteINFOLengthTemp
                                    Log1.i(TAG, "getAllData siteINFOLength = $siteINFOLength")

                                    // Reads through the login_detail declared at the top of the
                                    // method. The one inside the membership block is out of scope
                                    // here.
                                    val usr_member :String?= login_detail?.getString(getString(R.string.usr_member), "")
                                    Log1.i(TAG, "usr_member = $usr_member")

                                    // usr_member "1" with no stripe entries hides the subscribe
                                    // box, "2" always hides it, and anything else shows it.
                                    // Entries in the loop below can override this.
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

                                    // Each entry overwrites subscriptionId, customerId, priceId
                                    // and currentPeriodEnd, and sets the same views again. The
                                    // last entry that has a given key decides the final state.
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
                                            // The stored price id is overwritten by every entry
                                            // that has a priceId.
                                            editor1?.putString(getString(R.string.stripe_priceid_for_subscription_annual_or_month), priceId)
                                            editor1?.apply()


                                            // "1" shows Monthly, "2" shows Annual, and any other
                                            // value hides the subscription text.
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
                                            // The cancel box shows only when cancelPeriodEnd is
                                            // "0". In the same entry, the currentPeriodEnd step
                                            // runs after this and can hide it again.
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



                                            // Uses the device's default locale and time zone, so
                                            // the displayed day depends on both.
                                            val formatter: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")

                                            // currentPeriodEnd is in seconds and Date expects
                                            // milliseconds, e.g. 1700000000 becomes 1700000000000.
                                            // A non-numeric value throws NumberFormatException,
                                            // which is caught below and stops the rest of the
                                            // loop.
                                            val endTimeTemp = currentPeriodEnd.toLong() * 1000
                                            val endDate = Date(endTimeTemp)

                                            val endTime: String = formatter.format(endDate)
                                            Log1.i(TAG, "txtMemberShipLevel endTime = $endTime")

                                            val current = Date()
                                            val currentDate = formatter.format(current)
                                            Log1.i(TAG, "txtMemberShipLevel currentdate = $currentDate")


                                            // "0" means no period end. The subscribe box is hidden
                                            // and the Date(0) built above is not compared.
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
                                                // The period is still running, so there is nothing
                                                // to subscribe to.
                                                Log1.i(TAG, "txtMemberShipLevel outdated false = $current < $endDate")
                                                binding.lvSubscribeMembershipInfo.setVisibility(View.GONE)
                                            }

                                            val usr_member :String?= login_detail?.getString(getString(R.string.usr_member), "")
                                            Log1.i(TAG, "usr_member = $usr_member")

                                            Log1.i(TAG, "usr_member subscriptiontime end at = $endTime")
                                            // The end time is shown only to usr_member "1" with a
                                            // real period end. Every other case also hides the
                                            // cancel box, overriding the cancelPeriodEnd step
                                            // above.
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
                            // Any JSON or number parsing failure ends processing here, so views
                            // already set keep their values and the rest stay as they were.
                            Log1.i(TAG, "Error = in getAllData = $e")
                        }

                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "getAllData Api onError :- $error")
                        // The spinner stops on network or HTTP errors too. No views are changed.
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


}
