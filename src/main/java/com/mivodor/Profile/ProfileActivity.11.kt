package com.mivodor.Profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityProfileBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class ProfileActivity : NewBaseActivity() {

    private val PERMISSION_STORAGE_CODE = 1
    val TAG = "ProfileActivity"

    var url = ""
    private var base64: String? = ""
    private var decodedString: ByteArray? = null
    lateinit var decodedByte: Bitmap
    lateinit var binding: ActivityProfileBinding

    var usernameupdateurl = ""
    private val httpClient = OkHttpClient()
    private var subscriptionId = ""
    var current_period_start = ""
    var current_period_end = ""
    private var ONLY_STRIPE_SECRET_KEY =
        Singleton1.getInstance().getStripesecretkey()
    private var STRIPE_SECRET_KEY =
        "Basic " + Singleton1.getInstance().getStripesecretkey()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lvheader.visibility = View.GONE

        setheader()
        header_Setup(binding.lvheader,"Profile",Singleton1.getInstance().getheader_logo(),Singleton1.getInstance().getheadermenucolor())
        initialization()

    }




    fun initialization() {

        if (this::class.java.simpleName.equals("ProfileActivity")) {
            binding.ivProfileImage.setOnClickListener {
                pickImageFromGallery()
            }
            binding.rvOverlay.setOnClickListener {
                pickImageFromGallery()
            }
            binding.lvMyProfile.setOnClickListener {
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

    fun ShowLogoutDialog(title: String, detail: String) {
        runOnUiThread {
            utility.stopAnim()

            val builder = AlertDialog.Builder(this)
            val alertDialog: AlertDialog? = null
            val view = this.layoutInflater.inflate(R.layout.layout_alert_dialog, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvDetail = view.findViewById<TextView>(R.id.tv_detail)
            val btDone = view.findViewById<Button>(R.id.bt_done)


            var sitecolor = Singleton1.getInstance().getMY_SITEColorPrimary()
            sitecolor = sitecolor.replace(" ", "")
            tvTitle.setBackgroundColor(Color.parseColor(sitecolor))
            tvTitle.text = title
            tvDetail.text = detail

            btDone.setOnClickListener {
                alertDialog?.dismiss()
                if (title.equals("Cancel Membership")) {
                    cancelMembership2()
                } else if (title.equals("Logout")) {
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
            val showAlertDialog = builder.create()
            showAlertDialog.show()

        }
    }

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
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Authorization", STRIPE_SECRET_KEY)
                .url("https://api.stripe.com/v1/subscriptions/$subscriptionId")
                .delete()
                .build()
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
            val formBody: RequestBody = FormBody.Builder()
                .add("cancel_at_period_end", "true")
                .build()
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Authorization", STRIPE_SECRET_KEY)
                .url("https://api.stripe.com/v1/subscriptions/$subscriptionId")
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

    fun getStripeCancelMembership() {
        if (Lifemark(applicationContext).isNetworkConnected()) {
            startAnim()

            val Api_URL = Singleton1.getInstance().getAPIBASEURL()+"/user/get_stripecancelmembership"

            val prefs6 = getSharedPreferences(getString(R.string.login_detail), 0)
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

}
