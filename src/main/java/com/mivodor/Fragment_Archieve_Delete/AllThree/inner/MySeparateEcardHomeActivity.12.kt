package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardHomeBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import kotlin.text.Charsets
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen that edits a saved e-card, either its available balance or its last card digits, through
 * two authenticated POST calls.
 */
class MySeparateEcardHomeActivity : NewBaseActivity() {
    private lateinit var binding: ActivityMySeparateEcardHomeBinding
    private var binding2: ActivityNewBaseBinding? =null

    val TAG = MySeparateEcardHomeActivity::class.java.simpleName


    // update e-card balance
    fun updatecardBalanceInfo(id: String, enteredBalance: String, enteredDate: String, segSelected: Int) {
        // Hides the keyboard, checks connectivity, then posts the new balance for the given log
        // id. The result is reported only through toasts.
        Log1.i(TAG, "updatecardBalanceInfo et_ewallet_balance onEditorAction egiftCard id = " + id + ", enteredBalance = " + enteredBalance + ", enteredDate = " + enteredDate + ", segSelected = " + segSelected)

        (this.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)

        // lifemark is null only when applicationContext is null. Both that case and a lost
        // connection fall through to the no-internet toast.
        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected()) {

            // Shown before the request and hidden in both onResponse and onError, so every
            // completed call clears it.
            binding.mycardProgressbar111.visibility = View.VISIBLE
            val url = Singleton1.getInstance().apibaseurl + "/user/updaecardbalanceinfo"

            val pref: SharedPreferences? =
                applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            pref?.getString(getString(R.string.user_id), "")

            val authString: String =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // NO_WRAP keeps encodeToString from adding a trailing newline, which would make the
            // Authorization header value invalid.
            val base64AuthString = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // This will be added to all requests once authentication is failed.
            class UpdatecardBalanceInfoAuthenticator(val mAuthString: String) :
                Authenticator {
                // OkHttp calls this only after a 401 challenge. The first request goes out without
                // credentials, and the Basic header is added only on the retry.
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                        .addHeader("Authorization", "Basic $mAuthString")
                        .build()
                }
            }

            // Create the client.
            val client: OkHttpClient =
                OkHttpClient.Builder().authenticator(UpdatecardBalanceInfoAuthenticator(base64AuthString)).build()

            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().mY_SITEID)
            jsonObject.put("log_id", id)
            jsonObject.put("ecardavailablebalance", enteredBalance)

            Log1.i(TAG, "updatecardBalanceInfo1 API parameter :- " + jsonObject + " Api URL :- " + url)
            Log1.i(TAG, "updatecardBalanceInfo1 API parameter segSelected " + segSelected)

            // The values go out as form body parameters here, while updatecardNumber4Digit sends
            // the same kind of data as a JSON body. The JSON object above only feeds the log line.
            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().mY_SITEID)
                .addBodyParameter("log_id", id)
                .addBodyParameter("ecardavailablebalance", enteredBalance)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        // Hidden first, so the spinner clears even if parsing the response throws
                        // below.
                        binding.mycardProgressbar111.visibility = View.GONE

                        Log1.i(
                            TAG, "Ecard updatecardBalanceInfo API Full Responce :- " + response
                        )

                        try {

                            // When segSelected is 1, this opens MyEcardActivity and finishes the
                            // screen before the status is checked, so it moves on even when the
                            // update fails. The toast below still shows because it uses the
                            // application context rather than this activity.
                            if (segSelected==1)
                            {

                                val ewalletEcard_activity =
                                    Intent(applicationContext, MyEcardActivity::class.java)
                                startActivity(ewalletEcard_activity)
                                finish()

                            }


                            // getString turns a numeric status into text, so both 200 and "200"
                            // match. A missing "status" key throws JSONException, and the catch
                            // below shows the generic warning toast.
                            if (response.getString("status") == "200") {

                                Log1.i(TAG, "Ecard updatecardBalanceInfo status 200")
                                Toasty.success(
                                    applicationContext,
                                    "Balance updated successfully",
                                    Toast.LENGTH_SHORT
                                ).show()


                            } else {

                                Log1.i(TAG, "Ecard updatecardBalanceInfo status not 200")
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong, try again later!",
                                    Toast.LENGTH_SHORT
                                ).show()


                            }


                        } catch (e: Exception) {
                            Log1.i(TAG, "Error in updatecardBalanceInfo = " + e)
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, try again later!",
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                    }

                    override fun onError(error: ANError) {
                        binding.mycardProgressbar111.visibility = View.GONE

                        Toasty.warning(
                            applicationContext,
                            "Something went wrong, try again later!",
                            Toast.LENGTH_SHORT
                        ).show()

                        Log1.i(TAG, "updatecardBalanceInfo API onError :- " + error)
                    }

                })

        } else {
            // applicationContext is rechecked because the no-internet branch is also reached when
            // it is null.
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    // update e-card last 4 digit card
    @Throws(JSONException::class)
    fun updatecardNumber4Digit(id: String, myView: View) {
        // myView must be a TextView. Any other view throws ClassCastException here, before the
        // network check or any request.
        val enteredtext = (myView as TextView).text.toString()

        Log1.i(TAG, "updatecardNumber4Digit et_ewallet_balance onEditorAction egiftCard id = " + id + ", enteredtext = " + enteredtext)

        (this.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)

        val lifemark = applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected()) {

            // Hidden again in both callbacks, which mirrors updatecardBalanceInfo.
            binding.mycardProgressbar111.visibility = View.VISIBLE
            val url = Singleton1.getInstance().apibaseurl + "/user/updaecardlastdigit"

            val pref: SharedPreferences? =
                applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            pref?.getString(getString(R.string.user_id), "")

            val authString: String =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val base64AuthString = Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // This will be added to all requests once authentication is failed.
            class UpdatecardNumber4DigitAuthenticator(val mAuthString: String) :
                Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                        .addHeader("Authorization", "Basic $mAuthString")
                        .build()
                }
            }

            // Create the client.
            val client: OkHttpClient =
                OkHttpClient.Builder().authenticator(UpdatecardNumber4DigitAuthenticator(base64AuthString)).build()

            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().mY_SITEID)
            jsonObject.put("log_id", id)
            jsonObject.put("ecardlastdigit", enteredtext)

            Log1.i(TAG, "updatecardNumber4Digit API parameter :- " + jsonObject + " Api URL :- " + url)

            // Sends jsonObject as the JSON request body, so site_id, log_id and ecardlastdigit
            // reach the server as JSON fields rather than form fields.
            AndroidNetworking.post(url)
                .setOkHttpClient(client)
                .addJSONObjectBody(jsonObject)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        binding.mycardProgressbar111.visibility = View.GONE

                        Log1.i(
                            TAG, "Ecard updatecardNumber4Digit API Full Responce :- " + response
                        )

                        try {
                            // The same string comparison applies here. A missing or non-"200"
                            // status shows the warning toast, and the screen stays open.
                            if (response.getString("status") == "200") {

                                Log1.i(TAG, "updatecardNumber4Digit status 200")
                                Toasty.success(
                                    applicationContext,
                                    "Card Number updated successfully",
                                    Toast.LENGTH_SHORT
                                ).show()


                            } else {

                                Log1.i(TAG, "updatecardNumber4Digit status not 200")
                                Toasty.warning(
                                    applicationContext,
                                    "Something went wrong, try again later!",
                                    Toast.LENGTH_SHORT
                                ).show()


                            }


                        } catch (e: Exception) {
                            Log1.i(TAG, "Error in updatecardNumber4Digit = " + e)
                            Toasty.warning(
                                applicationContext,
                                "Something went wrong, try again later!",
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                    }

                    override fun onError(error: ANError) {
                        binding.mycardProgressbar111.visibility = View.GONE

                        Toasty.warning(
                            applicationContext,
                            "Something went wrong, try again later!",
                            Toast.LENGTH_SHORT
                        ).show()

                        Log1.i(TAG, "updatecardNumber4Digit API onError :- " + error)
                    }

                })

        } else {
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }
}
