package com.mivodor.Profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class ProfileActivity : NewBaseActivity() {

    val TAG: String = "ProfileActivity"

    private var cancel: Boolean = false

    private var STRIPE_SECRET_KEY: String = ""
    private var ONLY_STRIPE_SECRET_KEY: String = ""

    private val httpClient: OkHttpClient = OkHttpClient()
    private var subscriptionId: String = ""
    private var currentPeriodEnd: String = ""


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

            formBodyBuilder.add("trial_end", currentPeriodEnd)

            // Create the request body

            val formBody = formBodyBuilder.build()

            var request = Request.Builder()
                    .addHeader(
                            "Content-Type",
                            "application/x-www-form-urlencoded"
                    )
                    .addHeader(
                            "Authorization",
                            STRIPE_SECRET_KEY
                    )
                    .url("https://api.stripe.com/v1/subscriptions/$subscriptionId")
                    .post(formBody)
                    .build()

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

    fun deleteAccountdelectionrequest() {
        if (Lifemark(applicationContext).isNetworkConnected()) {

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure, you want to delete account ?")
            builder.setPositiveButton("Delete Account") { dialog, which ->
                Log1.i(TAG, "deleteAccountdelectionrequest delete account")

                startAnim()

                val sharedPreference = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                val userId = sharedPreference?.getString(getString(R.string.user_id), "")

                val apiurl = Singleton1.getInstance().getAPIBASEURL() + "/user/update_accountdelectionrequest"

                val usernamePassword = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
                val encodedAuth = Base64.encodeToString(usernamePassword.toByteArray(), Base64.NO_WRAP)

                //This is the authenticator

                val authenticator = object : Authenticator {

                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response1: Response): Request? {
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

                                val jObj = JSONObject(response.toString())

                                if (jObj != null) {

                                    val error = jObj.getString("success")
                                    val errorMsg = jObj.getString("msg")

                                    Log1.i(TAG, "deleteAccountdelectionrequest error = $error")
                                    Log1.i(TAG, "deleteAccountdelectionrequest errorMsg = $errorMsg")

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
    override fun onBackPressed() {
        gotoBackpress()
    }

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
