package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMySeparateEcardHomeBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class MySeparateEcardHomeActivity : NewBaseActivity() {
    /**
     * Process-wide state shared by every instance of this screen; the Save dialog reads the three
     * ecard fields from here rather than from the intent.
     */
    companion object {
        var changeble = false
        var changebleRefresh = false
        var baseEcardId: String = ""
        var baseEcardAvailableBalance: String = ""
        var baseEcardBalanceDate: String = ""
        var segSelected = 0
    }

    private lateinit var binding: ActivityMySeparateEcardHomeBinding
    private var selectedSegment = 0
    private var checkBalanceChange: String? = null
    val TAG: String = ""

    fun getSwapcardbalance() {

        // With no connection, no request is made and the card list is not loaded; only a warning
        // toast is shown.
        if (applicationContext?.let { Lifemark(it) }?.isNetworkConnected() == true) {
            binding.myswapcardbalanceProgressbar111.visibility = View.VISIBLE

            val requestURL = Singleton1.getInstance().APIBASEURL + "/user/get_swapcardbalance"

            val sp: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            sp?.getString(getString(R.string.user_id), "")

            // NO_WRAP keeps the Base64 output on one line, as an HTTP header value must be.
            val authString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val authStringEnc = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
            // An OkHttp Authenticator runs only after the server answers with an auth challenge,
            // so the Basic header is added on the retry, not on the first request.
            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authStringEnc")
                            .build()
                    }
                })
                .build()

            val requestbody = JSONObject().apply {
                put("site_id", Singleton1.getInstance().MY_SITEID)
                // A missing "orderid" extra becomes the literal text "null" through toString(),
                // not an empty value.
                put("egiftcard_orderid", intent.getStringExtra("orderid").toString())
            }
            Log1.i(TAG, "getSwapcardbalance API parameter :- $requestbody Api URL :- $requestURL")
            AndroidNetworking.post(requestURL)

                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
                .addBodyParameter("egiftcard_orderid", intent.getStringExtra("orderid").toString())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        binding.myswapcardbalanceProgressbar111.visibility = View.GONE

                        Log1.i(TAG, "getSwapcardbalance Ecard API Full Responce :- $response")

                        try {
                            // Status is compared as a string. "200" reads the balance, then loads
                            // the list; "102" loads the list without a balance; any other status
                            // loads nothing.
                            if (response.getString("status") == "200") {

                                Log1.i(TAG, "inside getSwapcardbalance = status 200")

                                val array = response.getJSONArray("data")
                                // If several entries carry "egiftcard_balance", the last one wins.
                                // An empty array leaves the previous balance unchanged.
                                for (i in 0..array.length() - 1) {
                                    val object1 = array.getJSONObject(i)
                                    if (object1.has("egiftcard_balance")) {
                                        egiftcard_balance = object1.getString("egiftcard_balance")
                                        Log1.i(
                                            TAG,
                                            "getSwapcardbalance egiftcard_balance = $egiftcard_balance"
                                        )
                                    }
                                }

                                getDataCardListEWallet()

                                Log1.i(
                                    TAG,
                                    "getSwapcardbalance my_ecard_list.size = ${my_ecard_list.size}"
                                )

                            } else if (response.getString("status") == "102") {
                                Log1.i(TAG, "getSwapcardbalance res 102")
                                getDataCardListEWallet()

                            } else {
                                Log1.i(
                                    TAG,
                                    "getSwapcardbalance else = in MyEcardFragment"
                                )
                            }
                        } catch (e: Exception) {
                            getDataCardListEWallet()
                            Log1.i(
                                TAG,
                                "getSwapcardbalance Error = MyEcardFragment fragment's rv attached = $e"
                            )
                        }
                    }

                    // On a network or HTTP error, the progress bar is hidden and the list is
                    // loaded anyway, without a fresh balance.
                    override fun onError(anError: ANError) {
                        binding.myswapcardbalanceProgressbar111.visibility = View.GONE

                        getDataCardListEWallet()
                        Log1.i(
                            TAG,
                            "getSwapcardbalance API onError :- $anError"
                        )
                    }
                })
        } else {
            Log1.i(TAG, "getSwapcardbalance no internet connection")
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    /**
     * All back navigation goes through gotoBackpress so an unsaved balance edit can be confirmed
     * first.
     */
    override fun onBackPressed() {
        gotoBackpress()

    }

    fun gotoBackpress() {
        Log1.i(TAG, "onBackPressed clicked")

        val push_view = intent.getStringExtra("push_view")
        val comes_from = intent.getStringExtra("comes_from")

        Log1.i(TAG, "onBackPressed clicked push_view = $push_view")
        Log1.i(TAG, "onBackPressed clicked comesFrom = $comes_from")
        Log1.i(TAG, "onBackPressed checkBalanceChange = $checkBalanceChange")

        // Only the exact string "true" counts as an unsaved change; null or any other value skips
        // the dialog.
        if (checkBalanceChange == "true") {
            Log1.i(
                TAG,
                "onBackPressed without done button click - need to save balance"
            )

            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure to save balance ?")
            builder.setPositiveButton(
                "Save",
                { dialog: DialogInterface?, which: Int ->

                    Log1.i(TAG, "onEditorAction Save")

                    // Saves using the shared companion values together with this screen's selected
                    // segment.
                    updatecardBalanceInfo(
                        baseEcardId, baseEcardAvailableBalance, baseEcardBalanceDate,
                        selectedSegment
                    )

                    // Opened from a push with view "homepage", there may be no screen below, so
                    // HomeActivity is started before finishing.
                    if (intent.getStringExtra("push_view") == "homepage") {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                        Animatoo.animateSwipeLeft(this)
                    } else {
                        finish()
                    }
                })
            builder.setNegativeButton(
                android.R.string.cancel,
                { dialog: DialogInterface, which: Int ->

                    Log1.i(TAG, "onEditorAction cancel")

                    // Cancel discards the edited balance and leaves without saving.
                    dialog.cancel()
                    if (intent.getStringExtra("push_view") == "homepage") {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                        Animatoo.animateSwipeLeft(this)
                    } else if (intent.getStringExtra("comes_from") == "OrderDetailActivity") {
                        finish()
                        Animatoo.animateSwipeLeft(this)
                    } else {
                        finish()
                    }
                })
            builder.show()

        } else {

            // Order matters here: push_view is checked before comes_from, so a "homepage" push
            // always returns home whatever the caller.
            if (intent.getStringExtra("push_view") == "homepage") {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                Animatoo.animateSwipeLeft(this)
            } else if (intent.getStringExtra("comes_from") == "MySeparateEcardHomeActivity") {
                finish()
            } else if (intent.getStringExtra("push_view") == "ecardpage") {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
                Animatoo.animateSwipeLeft(this)
            } else if (intent.getStringExtra("comes_from") == "OrderDetailActivity") {
                finish()
                Animatoo.animateSwipeLeft(this)
            } else {
                finish()
            }
        }
    }
}
