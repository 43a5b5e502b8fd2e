/*
 * Shows one coupon to the user and lets them copy its code, open its store, or ask the server for
 * a replacement code. onCreate reads the coupon's texts and links from the launching Intent and
 * the saving type and affiliate id from the login_detail preferences, then tints the window and
 * layout with the site colors from Singleton1. The mutable coupon_code field is shared state: the
 * Intent sets it first, getClaimCouponNewRequestCode overwrites it when the server returns a new
 * code, and the copy button reads it at click time. Each request is bracketed by startAnim and
 * stopAnim and by disabling and re-enabling the request link.
 */
package com.mivodor.Memberpack.onlinecoupon

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCouponCodeMpBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.OkHttpClient
import org.json.JSONObject


class CouponCodeMpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCouponCodeMpBinding
    val TAG = "Myy CouponCodeMpActivity "
    /**
     * Holds the code the copy button puts on the clipboard. Because it is built with a string
     * template, a missing coupon_code extra becomes the text null here, while the TextView shows
     * no text.
     */
    var coupon_code:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponCodeMpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = this@CouponCodeMpActivity.getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ",""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ",""))

        binding.lvouter.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))

        binding.newcouponcodeloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // Loading Current Saving type
        val spMain: SharedPreferences? =
            applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Both values are read once at creation, and the store button's click lambda captures
        // them. If the preferences are missing, they stay null and are passed on as null extras.
        var varSpSavingType = spMain?.getString("redirect_saving_type","")
        var varSpAffiliateId = spMain?.getString("redirect_affiliate_id","")
        Log1.i(TAG,"to RedirectActivity sp redirect_saving_type from MemberpackActivity = "+varSpSavingType.toString())
        Log1.i(TAG,"to RedirectActivity sp redirect_affiliate_id from MemberpackActivity = "+varSpAffiliateId.toString())


        binding.couponName.text = intent.getStringExtra("coupon_title")
        coupon_code = "${intent.getStringExtra("coupon_code")}"
        binding.tvCouponcode.text = intent.getStringExtra("coupon_code")
        binding.tvCouponname.text = intent.getStringExtra("coupon_name")
        binding.tvRequestNewCode.visibility = View.GONE
        // An absent navigatetime extra becomes the text null here. Only the exact text 0 hides the
        // request link; any other value, including null, shows it.
        var varspnavigatetime = "${intent.getStringExtra("navigatetime")}"
        Log1.i(TAG,"sp navigatetime = "+varspnavigatetime)
        if(varspnavigatetime == "0"){
            binding.tvRequestNewCode.visibility = View.GONE
        }else{
            binding.tvRequestNewCode.visibility = View.VISIBLE
        }
        binding.tvRequestNewCode.setOnClickListener {
            val spMain: SharedPreferences? =
                applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var sp_user_id = spMain?.getString( getString(R.string.user_id), "")
            Log1.i(TAG,"tvRequestNewCode clicked")
            // Disabling the link blocks repeated taps while a request is pending. onResponse,
            // onError and the no-network branch each set it clickable again.
            binding.tvRequestNewCode.isClickable = false

            // A stored, non-empty user id starts the request. An empty one sends the user to
            // LoginActivity with the push_view and comes_from markers, and this screen finishes,
            // so back does not return to it.
            if("$sp_user_id" != ""){
                getClaimCouponNewRequestCode()
            }else{
                Log1.i(TAG,"btn_claimcoupon_MemberOnlineCouponDetail = not login")
                // send to login page
                val intent = Intent(applicationContext, LoginActivity::class.java)
                intent.putExtra("push_view", "MemberCouponDetail")
                intent.putExtra("comes_from", "MemberCouponDetail")
                startActivity(intent)
                finish()
            }
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnCopyCode1.setOnClickListener {
            Log1.i(TAG,"btn_copy_code old  = "+intent.getStringExtra("coupon_code"))
            Log1.i(TAG,"btn_copy_code new = "+coupon_code)
            Log1.i(TAG,"btn_copy_code = "+coupon_code)
            // Copies the field rather than the intent extra, so after a successful new-code
            // request the newer code is copied.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CouponCode",coupon_code)
            clipboard.setPrimaryClip(clip)
            Toasty.success(this, "Coupon Code Copied", Toast.LENGTH_SHORT, true).show()
        }
        binding.btnStore.setOnClickListener {
            // This local intent shadows the activity's own intent, so the launching Intent's
            // extras are read through this@CouponCodeMpActivity. The saving type and affiliate id
            // come from preferences; the link, name, image, shop id and offer text are passed on
            // from the launching Intent.
            val intent = Intent(this,RedirectActivity ::class.java)
            intent.putExtra("redirect_saving_type",varSpSavingType)
            intent.putExtra("redirect_affiliate_id",varSpAffiliateId)
            intent.putExtra("redirect_url",this@CouponCodeMpActivity.intent.getStringExtra("coupon_link"))
            intent.putExtra("redirect_name",this@CouponCodeMpActivity.intent.getStringExtra("coupon_title"))
            intent.putExtra("redirect_image",this@CouponCodeMpActivity.intent.getStringExtra("coupon_image"))
            intent.putExtra("shop_id",this@CouponCodeMpActivity.intent.getStringExtra("shop_id"))
            intent.putExtra("onlineshop_offertext",this@CouponCodeMpActivity.intent.getStringExtra("onlineshop_offertext"))
            startActivity(intent)
            finish()
        }
    }




    //get coupon code
    fun getClaimCouponNewRequestCode() {
        // If applicationContext is null, the safe call yields null, which is not true, so the
        // no-internet branch runs.
        if (applicationContext?.let { Lifemark(it).isNetworkConnected } == true){
            startAnim()
            val api_url = Singleton1.getInstance().getAPIBASEURL()+"/welcomepack/get_welcomecouponrequest"
            val spMain: SharedPreferences? =
                applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var sp_user_id = spMain?.getString( getString(R.string.user_id), "")
            var varNewSiteId = spMain?.getString( "new_site_id", "${this.resources.getString(R.string.site_id)}")
            "$varNewSiteId"
            var basic_auth_username = getString(R.string.api_auth_user)
            var basic_auth_password = getString(R.string.api_auth_pass)
            // Builds a Basic header from user:pass encoded as Base64. NO_WRAP keeps a line break
            // out of the header value.
            val newaccToken = "Basic "+Base64.encodeToString((basic_auth_username+":"+basic_auth_password).toByteArray(), Base64.NO_WRAP)
            // The coupon id and claim type come from shared preferences, not from this screen's
            // Intent. If they are absent, an empty string is sent.
            var varscouponid = spMain?.getString( "coupon_id", "")
            var varscoupon_claimtype = spMain?.getString("coupon_claimtype","")


            // This JSON object mirrors the body parameters and is only written to the log; the
            // request below sends its own form fields.
            val requestParams = JSONObject()
            requestParams.put("site_id", Singleton1.getInstance().getMY_SITEID())
            requestParams.put("user_id", sp_user_id)
            requestParams.put("coupon_id", varscouponid)
            requestParams.put("reqcouponcode", "")
            requestParams.put("reqcouponcodenew", "ok")
            requestParams.put("coupon_claimtype", varscoupon_claimtype)
            Log1.i(TAG, "getClaimCouponNewRequestCode card API parameter from MemberOnlineCouponDetail :- ${requestParams} Api URL :- ${api_url}")
            // OkHttp calls the authenticator only after a 401 challenge, so the first attempt
            // carries no credentials. If the rejected request already had this exact header,
            // returning null stops the retry instead of looping.
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .authenticator { route, response ->
                    if (response.request.header("Authorization") == newaccToken) null else response.request.newBuilder().header("Authorization", newaccToken)
                        .build()
                }.build()
            // Sends form body fields with the same values as the logged JSON. reqcouponcode is
            // empty and reqcouponcodenew is ok.
            AndroidNetworking.post(api_url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", sp_user_id)
                .addBodyParameter("coupon_id", varscouponid)
                .addBodyParameter("reqcouponcode", "")
                .addBodyParameter("reqcouponcodenew", "ok")
                .addBodyParameter("coupon_claimtype", varscoupon_claimtype)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // Re-enabling the link and stopping the spinner before parsing means every
                        // server reply, good or bad, frees the link.
                        binding.tvRequestNewCode.isClickable = true
                        stopAnim()
                        Log1.i(TAG, "getClaimCouponNewRequestCode MemberOnlineCouponDetail card API Full Responce :- $response")
                        try {
                            // Android's JSONObject.getString turns a numeric 200 into the text
                            // 200, so either form matches. A missing status key throws
                            // JSONException, which the catch below handles with the same warning
                            // toast.
                            if (response.getString("status") == "200") {
                                Log1.i(TAG, "Myy getClaimCouponNewRequestCode = getting data 200")
                                if (response.has("data")) {
                                    Log1.i(TAG, "getClaimCouponNewRequestCode = getting data coupon code = ${response.getString("data")}")
                                    // These stored shop and image values are only logged; nothing
                                    // else reads them here.
                                    var sponlineshop_title = spMain?.getString( "onlineshop_title", "")
                                    var sponlineshop_link = spMain?.getString( "onlineshop_link", "")
                                    var sponlineshop_image = spMain?.getString( "onlineshop_image", "")
                                    var spcoupon_image = spMain?.getString( "coupon_image", "")
                                    Log1.i(TAG, "getClaimCouponNewRequestCode MemberOnlineCouponDetail onlineshop_title = ${sponlineshop_title}")
                                    Log1.i(TAG, "getClaimCouponNewRequestCode MemberOnlineCouponDetail onlineshop_title = ${sponlineshop_title}")
                                    Log1.i(TAG, "getClaimCouponNewRequestCode MemberOnlineCouponDetail coupon_code = ${response.getString("data")}")

                                    // After success the link is hidden, so a user gets at most one
                                    // new code per visit. The field and the TextView get the same
                                    // value, so the copy button and the display stay in step.
                                    binding.tvRequestNewCode.visibility = View.GONE
                                    coupon_code = "${response.getString("data")}"
                                    binding.tvCouponcode.text = response.getString("data")
                                } else {
                                    // A 200 reply without data leaves the old code and the hidden
                                    // state unchanged and shows no message.
                                    Log1.i(TAG, "getClaimCouponNewRequestCode MemberOnlineCouponDetail Egift getEgiftCardLiveURL = empty data")
                                }
                            } else {
                                stopAnim()

                                Log1.i(TAG, "getClaimCouponNewRequestCode Egift card API res Error :- ${response}")
                                applicationContext?.let { res ->
                                    Toasty.warning(
                                        res, "Something went wrong please try again !", Toast.LENGTH_SHORT, true
                                    ).show()
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            stopAnim()
                            Log1.i(TAG, "getClaimCouponNewRequestCode Egift card API Error :- ${ex}")
                            applicationContext?.let { res ->
                                Toasty.warning(
                                    res, "Something went wrong please try again !", Toast.LENGTH_SHORT, true
                                ).show()
                            }
                        }
                    }

                    // Called for network failures and error HTTP replies. It frees the link and
                    // shows the same warning as a non-200 status.
                    override fun onError(anError: ANError) {
                        binding.tvRequestNewCode.isClickable = true
                        stopAnim()
                        Log1.i(TAG, "getClaimCouponNewRequestCode Egift get_ecard API onError :- ${anError}")
                        applicationContext?.let { res ->
                            Toasty.warning(
                                res, "Something went wrong please try again !", Toast.LENGTH_SHORT, true
                            ).show()
                        }
                    }
                })
        } else {
            // The spinner was never started on this path; calling stop keeps the loading view in
            // its idle state.
            binding.tvRequestNewCode.isClickable = true
            stopAnim()
            applicationContext?.let { res ->
                Toasty.warning(
                    res, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true
                ).show()
            }
        }

    }

    //======================================================
    //=================== Animation =======================
    //=====================================================
    fun startAnim() {
        // Called only after the network check passes, just before the request is queued.
        binding.newcouponcodeloading.start()
    }

    fun stopAnim() {
        binding.newcouponcodeloading.stop()
    }
}
