/*
 * Shows the signed-in user's cashback totals and transaction rows by posting to the site's
 * dashboard endpoint and filling four summary labels and a list from the JSON reply. The activity
 * inflates the shared base shell, places its own layout into the shell's content frame, sets up
 * the toolbar and menus, then calls getMyCashbackData. That method checks connectivity, toggles
 * the loading view, error view and list, and sends a basic-auth form POST. Its callbacks parse the
 * reply into my_cashback_list, which is then handed to the list adapter. The toolbar back icon and
 * the system back key both go through gotoBackpress, which picks the next screen from an intent
 * extra.
 */
package com.mivodor.MyCashback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMycashbackBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Hosts the cashback screen inside the NewBaseActivity shell, so the base toolbar, drawer and
 * bottom bar wrap this screen's own layout.
 */
class MyCashbackActivity : NewBaseActivity() {

    /**
     * Tag shared by every log call in this class.
     */
    val TAG = "Myy MyCashbackActivity "
    /**
     * Binding for the base shell, used as the content view; its frame receives this screen's
     * layout.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    /**
     * Binding for the cashback layout that sits inside the shell's frame; it must be inflated
     * before getMyCashbackData runs, because that method touches its views.
     */
    private lateinit var binding: ActivityMycashbackBinding
    /**
     * Transaction rows from the last successful reply; cleared before each refill so retries never
     * add duplicate rows, and passed by reference to the adapter.
     */
    val my_cashback_list = ArrayList<CashbackPojo>()

    private lateinit var recyclerView: RecyclerView
    private var adapter: MyCashbackAdapter? = null

    /**
     * The shell is inflated and set first so that findViewById can reach content_frameBase and
     * backButtonBase before the cashback layout is added into that frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val frameLayout = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityMycashbackBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)

        // The toolbar back icon follows the same route as the system back key.
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            Log.i("$TAG", "backButtonBase clicked")
            gotoBackpress()
        }

        // change colors of app as per website
        super.changeColorsOfApp()

        // adjust toolbar icons as per requirement
        super.adjustToolbar(
            leftIcon = "AppIcon",
            activityTitle = "Cashback",
            titleGravity = "Center",
            rightIcon = "Home",
            activityType = "WithDrawerAndBottom")

        // Method to handle bottom bar and side drawer menu items clicks
        super.accessBottomAndSideMenu("MyCashbackActivity")

        // customize loading view as per theme color
        binding.mycashbackloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        // start with error view hidden
        binding.mycashbackErrorView.visibility = View.INVISIBLE

        // get cashback data
        getMyCashbackData()

        // Retry hides the error view at once so it does not stay visible while the new request's
        // connectivity check runs.
        binding.mycashbackErrorView.setRetryListener {
            binding.mycashbackErrorView.visibility = View.INVISIBLE
            // get cashback data
            getMyCashbackData()
        }


    }


    /**
     * Loads the summary and detail data, and every exit sets the views to one state: loading,
     * list, or error view. It can run many times, from onCreate and from retry, because each
     * success clears the list first.
     */
    fun getMyCashbackData() {
        // Without a connection no request is made. The user gets a warning toast and the error
        // view, whose retry button tries again.
        if(applicationContext?.let { Lifemark(it) }?.isNetworkConnected == true){

            // Both the error view and the list are hidden while the spinner runs, so only the
            // loading view shows during the request.
            binding.mycashbackErrorView.visibility = View.GONE
            binding.myCashbackRecycler.visibility = View.GONE
            startAnim()

            // The endpoint is the configured base URL plus a fixed path, so a base URL ending in a
            // slash gives a double slash.
            var url_path = Singleton1.getInstance().getAPIBASEURL()
            val cashbackURL = url_path + "/dashboard/appdashboardcashback"
            // If no user id was ever saved under login_detail, an empty string is sent as user_id.
            val sharedPreferencesLogin = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id = sharedPreferencesLogin?.getString(getString(R.string.user_id), "")

            // Builds the Basic auth value from two string resources as "user:pass", Base64
            // encoded; for example "a:b" becomes "Basic YTpi". NO_WRAP keeps a trailing newline
            // out of the header value.
            val base = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val authHeader = "Basic " + Base64.encodeToString(base.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // This JSON holds the same site_id and user_id as the form fields added below and is
            // written to the log.
            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", user_id)
            Log1.i("${TAG}", "getMyCashbackData parameter from ReferAFriendActivity :- $parameters Api URL :- $cashbackURL")

            // Answer authentication challenges with basic auth credentials
            var okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // OkHttp calls this after a 401 challenge. Returning null when the failed
                    // request already carried this exact header stops the client from resending
                    // the same credentials in a loop; otherwise the request is retried once with
                    // the header.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == authHeader) return null
                        return response.request.newBuilder()
                            .header("Authorization", authHeader)
                            .build()
                    }
                })
                .build()


                // Sends a form-encoded POST with site_id and user_id through the client above, so
                // authentication challenges are answered by its authenticator.
                AndroidNetworking.post(cashbackURL)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("user_id", user_id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        // Every path through this callback stops the spinner and leaves either the
                        // list or the error view showing.
                        override fun onResponse(response: JSONObject) {

                            // The spinner is stopped before parsing, so a parse failure cannot
                            // leave it running.
                            stopAnim()

                            Log1.i("$TAG", "getMyCashbackData API Full Responce :- $response")
                            try {

                                // The status is compared as a string; getString turns a numeric
                                // 200 into "200", so both 200 and "200" in the reply match. A
                                // missing status throws and ends in the catch block.
                                val status = response.getString("status")
                                if(status == "200") {

                                    // Clearing here, before the detail rows are parsed, means a
                                    // retry replaces the rows instead of appending to them.
                                    my_cashback_list.clear()

                                    // Fills the four summary labels. The array is read in full, so
                                    // when several entries carry the same key, the last entry's
                                    // value is the one shown.
                                    if (response.has("cashback")) {
                                        Log1.i("$TAG", "getMyCashbackData Egift getEgiftCardLiveURL = getting cashback data")
                                        var cashbackArray = response.getJSONArray("cashback")
                                        var totalcashback = ""
                                        var totalused = ""
                                        var remainingcashback = ""
                                        var penddingcashback = ""

                                        for (i in 0 until cashbackArray.length()) {

                                            val cashbackObject = cashbackArray.getJSONObject(i)

                                            // Keys missing from every entry keep the empty-string
                                            // default set above.
                                            if (cashbackObject.has("totalcashback")) {
                                                totalcashback = cashbackObject.getString("totalcashback")
                                                Log1.i("$TAG", "getMyCashbackData totalcashback = $totalcashback")
                                            }

                                            if (cashbackObject.has("totalused")) {
                                                totalused = cashbackObject.getString("totalused")
                                                Log1.i("$TAG", "getMyCashbackData totalused = $totalused")
                                            }

                                            if (cashbackObject.has("remainingcashback")) {
                                                remainingcashback = cashbackObject.getString("remainingcashback")
                                                Log1.i("$TAG", "getMyCashbackData remainingcashback = $remainingcashback")
                                            }

                                            if (cashbackObject.has("penddingcashback")) {
                                                penddingcashback = cashbackObject.getString("penddingcashback")
                                                Log1.i("$TAG", "getMyCashbackData penddingcashback = $penddingcashback")
                                            }

                                        }

                                        Log1.i("$TAG", "getMyCashbackData22 remainingcashback = $remainingcashback")
                                        // A JSON null read through getString arrives as the text
                                        // "null", so a null lifetime total leaves the labels
                                        // unchanged.
                                        if(totalcashback != "null"){
                                            Log1.i("$TAG", "cashbackstatus not null totalcashback = $totalcashback")
                                            // Each total is parsed as a float and shown with two
                                            // decimals, so "12.5" is shown as "$ 12.50". An empty
                                            // or non-numeric value throws NumberFormatException,
                                            // which ends in the catch block and shows the error
                                            // view while the list is still empty.
                                            binding.tvLifetimeCashback.text = "$ " + String.format("%.2f", totalcashback.toFloat())
                                            binding.tvAvailableCashback.text = "$ " + String.format("%.2f", remainingcashback.toFloat())
                                            binding.tvWithdrawnCashback.text = "$ " + String.format("%.2f", totalused.toFloat())
                                            binding.tvPendingCashback.text = "$ " + String.format("%.2f", penddingcashback.toFloat())

                                        }
                                        else {
                                            Log1.i("$TAG", "cashbackstatus null totalcashback = $totalcashback")
                                        }


                                    } else {
                                        Log1.i("$TAG", "getMyCashbackData Egift getEgiftCardLiveURL = empty cashback data")
                                    }



                                    // Builds one CashbackPojo per detail entry and appends it to
                                    // my_cashback_list.
                                    if (response.has("cashbackdetail")) {
                                        Log1.i("$TAG", "getMyCashbackData Egift getEgiftCardLiveURL = getting cashbackdetail data")

                                        var cashbackdetailArray = response.getJSONArray("cashbackdetail")
                                        var ot_id = ""
                                        var ot_orderid = ""
                                        var ot_createdate = ""
                                        var ot_process_date = ""
                                        var ot_estorename = ""
                                        var ot_salse = ""
                                        var ot_total_commission = ""
                                        var ot_commission_debit = ""
                                        var ot_status = ""
                                        var affilitetype = ""
                                        var ot_transaction_type = ""

                                        // The holders are declared outside the loop, so an entry
                                        // that lacks a key carries over that field's value from
                                        // the entry before it.
                                        for (i in 0 until cashbackdetailArray.length()) {

                                            val cashbackdetailObject = cashbackdetailArray.getJSONObject(i)

                                            if (cashbackdetailObject.has("ot_id")) {
                                                ot_id = cashbackdetailObject.getString("ot_id")
                                                Log1.i("$TAG", "getMyCashbackData ot_id = $ot_id")
                                            }

                                            if (cashbackdetailObject.has("ot_orderid")) {
                                                ot_orderid = cashbackdetailObject.getString("ot_orderid")
                                                Log1.i("$TAG", "getMyCashbackData ot_orderid = $ot_orderid")
                                            }

                                            if (cashbackdetailObject.has("ot_createdate")) {
                                                ot_createdate = cashbackdetailObject.getString("ot_createdate")
                                                Log1.i("$TAG", "getMyCashbackData ot_createdate = $ot_createdate")
                                            }

                                            if (cashbackdetailObject.has("ot_process_date")) {
                                                ot_process_date = cashbackdetailObject.getString("ot_process_date")
                                                Log1.i("$TAG", "getMyCashbackData ot_process_date = $ot_process_date")
                                            }

                                            if (cashbackdetailObject.has("ot_estorename")) {
                                                ot_estorename = cashbackdetailObject.getString("ot_estorename")
                                                Log1.i("$TAG", "getMyCashbackData ot_estorename = $ot_estorename")
                                            }

                                            if (cashbackdetailObject.has("ot_salse")) {
                                                ot_salse = cashbackdetailObject.getString("ot_salse")
                                                Log1.i("$TAG", "getMyCashbackData ot_salse = $ot_salse")
                                            }

                                            if (cashbackdetailObject.has("ot_total_commission")) {
                                                ot_total_commission = cashbackdetailObject.getString("ot_total_commission")
                                                Log1.i("$TAG", "getMyCashbackData ot_total_commission = $ot_total_commission")
                                            }

                                            if (cashbackdetailObject.has("ot_commission_debit")) {
                                                ot_commission_debit = cashbackdetailObject.getString("ot_commission_debit")
                                                Log1.i("$TAG", "getMyCashbackData ot_commission_debit = $ot_commission_debit")
                                            }

                                            if (cashbackdetailObject.has("ot_status")) {
                                                ot_status = cashbackdetailObject.getString("ot_status")
                                                Log1.i("$TAG", "getMyCashbackData ot_status = $ot_status")
                                            }

                                            if (cashbackdetailObject.has("affilitetype")) {
                                                affilitetype = cashbackdetailObject.getString("affilitetype")
                                                Log1.i("$TAG", "getMyCashbackData affilitetype = $affilitetype")
                                            }

                                            if (cashbackdetailObject.has("ot_transaction_type")) {
                                                ot_transaction_type = cashbackdetailObject.getString("ot_transaction_type")
                                                Log1.i("$TAG", "getMyCashbackData affilitetype = $ot_transaction_type")
                                            }


                                            // Each row copies the current holder values; the
                                            // strings are stored as received, with no number or
                                            // date parsing.
                                            val cashbackPojo = CashbackPojo()
                                            cashbackPojo.ot_id = ot_id
                                            cashbackPojo.ot_orderid = ot_orderid
                                            cashbackPojo.ot_createdate = ot_createdate
                                            cashbackPojo.ot_process_date = ot_process_date
                                            cashbackPojo.ot_estorename = ot_estorename
                                            cashbackPojo.ot_salse = ot_salse
                                            cashbackPojo.ot_total_commission = ot_total_commission
                                            cashbackPojo.ot_commission_debit = ot_commission_debit
                                            cashbackPojo.ot_status = ot_status
                                            cashbackPojo.affilitetype = affilitetype
                                            cashbackPojo.ot_transaction_type = ot_transaction_type
                                            my_cashback_list.add(cashbackPojo)

                                        }

                                    } else {
                                        Log1.i("$TAG", "getMyCashbackData Egift getEgiftCardLiveURL = empty cashbackdetail data")
                                    }


                                    // An empty reply still shows the list and hides the error
                                    // view, so a user with no transactions gets an empty list
                                    // instead of the retry screen.
                                    if (my_cashback_list.size == 0) {
                                        Log1.i("$TAG", "getMyCashbackData = data size 0")

                                        binding.mycashbackErrorView.visibility = View.GONE
                                        binding.myCashbackRecycler.visibility = View.VISIBLE

                                    } else {
                                        Log1.i("$TAG", "getMyCashbackData = data size not 0")
                                        binding.mycashbackErrorView.visibility = View.GONE
                                        binding.myCashbackRecycler.visibility = View.VISIBLE
                                    }


                                    // The adapter is built fresh on each successful load and wraps
                                    // the shared my_cashback_list.
                                    recyclerView = findViewById(R.id.my_cashback_recycler)
                                    recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                                    recyclerView.itemAnimator = DefaultItemAnimator()
                                    // The click callback gets the row, its position and a button
                                    // name, and for now it only logs them.
                                    recyclerView.adapter = MyCashbackAdapter(applicationContext, my_cashback_list) { partItem: CashbackPojo, index: Int, btn_name: String ->
                                        Log1.i("$TAG", "getMyCashbackData Item Clicked index $index and totalcashback :- ${partItem.totalcashback} and Click Name :- $btn_name")

                                        if (btn_name == "btn_deal_detail") {
                                            Log1.i("$TAG", "getMyCashbackData ECompareAdapter btn_deal_detail clicked")
                                        }
                                        else {
                                            Log1.i("$TAG", "getMyCashbackData ECompareAdapter else clicked")
                                        }
                                    }

                                    recyclerView.layoutManager = LinearLayoutManager(applicationContext)

                                }
                                else {

                                    // Any status other than 200 clears the rows, so the check
                                    // below always shows the error view and its retry button.
                                    stopAnim()
                                    my_cashback_list.clear()

                                    if (my_cashback_list.size == 0) {
                                        binding.mycashbackErrorView.visibility = View.VISIBLE
                                        binding.myCashbackRecycler.visibility = View.GONE

                                    }

                                    Log1.i("$TAG", "getMyCashbackData Egift card API res Error :- $response")

                                }

                            } catch (e: java.lang.Exception) {
                                // Reached on a missing status or array, an entry that is not an
                                // object, or a total that is not a number. The error view shows
                                // only when no rows were added before the failure, so a late
                                // failure leaves the rows already built in the list.
                                stopAnim()
                                if (my_cashback_list.size == 0) {
                                    binding.mycashbackErrorView.visibility = View.VISIBLE
                                    binding.myCashbackRecycler.visibility = View.GONE

                                }
                                Log1.i("$TAG", "getMyCashbackData API Error :- $e")
                            }

                        }

                        // A failed request shows the error view with its retry button and hides
                        // the list, as a failed parse does.
                        override fun onError(anError: ANError) {
                            stopAnim()
                            binding.mycashbackErrorView.visibility = View.VISIBLE
                            binding.myCashbackRecycler.visibility = View.GONE

                            my_cashback_list.size
                            // The ANError is logged and not shown to the user; the error view is
                            // the only feedback.
                            Log1.i("$TAG", "getMyCashbackData API onError :- $anError")
                        }

                    })

        }
        else {
            my_cashback_list.size
            // The spinner is stopped in case an earlier request's loading view is still running
            // when the connection drops.
            stopAnim()
            binding.mycashbackErrorView.visibility = View.VISIBLE
            // The toast explains why the error view appeared with no request being made.
            applicationContext?.let {
                Toasty.warning(it, getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT, true).show()
            }

        }
    }

    /**
     * Starts the loading view; it is paired with stopAnim on every response, error and offline
     * path.
     */
    fun startAnim() {
        binding.mycashbackloading.start()
    }

    fun stopAnim() {
        binding.mycashbackloading.stop()
    }

    /**
     * The system back key takes the same route as the toolbar back icon rather than the default
     * back behaviour.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress() {
        // screen that opened this one, passed as an intent extra
        var comesFrom = intent.getStringExtra("comes_from")
        Log1.i("$TAG", "onBackPressed comesFrom = " + comesFrom)
        // With no comes_from extra, the user is sent to HomeActivity.
        if (comesFrom != null) {
            // Only the "MemberActivity" value just finishes this screen, which returns to whatever
            // is below it on the back stack. Any other value opens HomeActivity.
            if (comesFrom == "MemberActivity") {
                Log1.i("$TAG", "onBackPressed = go back to ESponsersKnowledgeBaseActivity")
                finish()
            }
            else {
                Log1.i("$TAG", "onBackPressed = go back to HomeActivity")
                // HomeActivity is started before finish so there is a screen to show, and the
                // swipe animation is applied to this transition.
                startActivity(Intent(this@MyCashbackActivity, HomeActivity::class.java))
                Animatoo.animateSwipeLeft(this@MyCashbackActivity)
                finish()
            }
        }
        else {
            Log1.i("$TAG", "onBackPressed = else go back to ESponsersKnowledgeBaseActivity")
            startActivity(Intent(this@MyCashbackActivity, HomeActivity::class.java))
            Animatoo.animateSwipeLeft(this@MyCashbackActivity)
            finish()
        }

    }

}
