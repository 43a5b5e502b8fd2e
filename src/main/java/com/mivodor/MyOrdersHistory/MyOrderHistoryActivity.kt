/*
 * Fetches every order of the member from the /user/order endpoint, turns each into an ItemCart in
 * order_list, and then shows one year of it at a time. selected_year and selected_month are the
 * shared state: chooseYear sets the year and clears the month, selectMonth sets the month, and
 * both lead to showTable, which builds a new MyOrderHistoryAdapter over that year's orders.
 * showYear adds the month sums and totals from completed orders only. order_list is filled only by
 * a successful response, so until then the year dialog offers just the current year.
 */
package com.mivodor.MyOrdersHistory

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ItemCart
import com.mivodor.MyOrder.OrderDetailActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMyOrderHistoryBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * The member's order history (My Orders' and Account Overview's "View history"): the orders of one
 * year in a table (MyOrderHistoryAdapter), narrowed to a month by the month buttons, and what was
 * paid, saved and bought in each month of that year, from completed orders.
 */
class MyOrderHistoryActivity : NewBaseActivity() {
    private lateinit var binding: ActivityMyOrderHistoryBinding
    private lateinit var binding2: ActivityNewBaseBinding
    val TAG = "Myy MyOrderHistoryActivity "

    /** Every order of the member, as MyOrderActivity builds them (item_name holds the date). */
    val order_list = ArrayList<ItemCart>()
    /**
     * The calendar year at creation; chooseYear offers the current year even when no order falls
     * in it.
     */
    var selected_year = Calendar.getInstance().get(Calendar.YEAR).toString()
    /**
     * Empty means the whole year; showTable hands it to each new adapter and chooseYear resets it.
     */
    var selected_month = ""
    var adapter: MyOrderHistoryAdapter? = null

    /**
     * Entry i is the month of monthButtons()[i] and the string selectMonth passes to the adapter's
     * filter, so both arrays must keep January-first order.
     */
    private val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout becomes the content view and this screen's layout is added into its
        // content_frameBase frame, so views come from two bindings: binding2 for the base, binding
        // for this screen.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val container = findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityMyOrderHistoryBinding.inflate(layoutInflater)
        container.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { gotoBackpress() }
        super.changeColorsOfApp()
        super.accessBottomAndSideMenu("MyOrderHistoryActivity")
        super.adjustToolbar("BackIcon", "Order History", "Center", "Home", "WithoutDrawerAndBottom")

        // Site colours come from Singleton1 as strings and have their spaces stripped first, since
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        val primary = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        val primaryDark = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", ""))
        binding.myOrderProgressOrderhistory.setLoadingColor(primaryDark)
        binding.tvButtonColor.setBackgroundColor(primary)
        binding.orderErrorViewOrderhistory.visibility = View.GONE
        binding.onlineInternetErrorView3Orderhistory.visibility = View.GONE
        binding.txtYearOrder.text = selected_year

        binding.myOrderRecyclerYear.layoutManager = LinearLayoutManager(this)
        binding.myOrderRecyclerYear.itemAnimator = DefaultItemAnimator()

        binding.btnYearOrder.setOnClickListener { chooseYear() }
        // Button i passes monthNames[i], so btnJan selects "Jan" and btnDec selects "Dec".
        monthButtons().forEachIndexed { i, button ->
            button.setOnClickListener { selectMonth(monthNames[i]) }
        }

        binding.orderErrorViewOrderhistory.setRetryListener {
            binding.orderErrorViewOrderhistory.visibility = View.GONE
            getOrderHistory()
        }
        binding.onlineInternetErrorView3Orderhistory.setRetryListener {
            binding.onlineInternetErrorView3Orderhistory.visibility = View.GONE
            getOrderHistory()
        }
        getOrderHistory()
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress() {
        Log1.i(TAG, "onBackPressed comes_from = " + intent.getStringExtra("comes_from"))
        finish()
    }

    fun startAnim() {
        binding.myOrderProgressOrderhistory.start()
    }

    fun stopAnim() {
        binding.myOrderProgressOrderhistory.stop()
    }

    private fun monthButtons(): Array<Button> = arrayOf(
        binding.btnJan, binding.btnFeb, binding.btnMarch, binding.btnApril, binding.btnMay, binding.btnJune,
        binding.btnJuly, binding.btnAug, binding.btnSep, binding.btnOct, binding.btnNov, binding.btnDec
    )

    /**
     * Entry m holds month m's paid, saving and value cells, matching the index of showYear's
     * arrays, where 0 is January.
     */
    private fun monthViews(): List<Triple<TextView, TextView, TextView>> = listOf(
        Triple(binding.txtPaidJan, binding.txtSavingJan, binding.txtValueJan),
        Triple(binding.txtPaidFeb, binding.txtSavingFeb, binding.txtValueFeb),
        Triple(binding.txtPaidMarch, binding.txtSavingMarch, binding.txtValueMarch),
        Triple(binding.txtPaidApril, binding.txtSavingApril, binding.txtValueApril),
        Triple(binding.txtPaidMay, binding.txtSavingMay, binding.txtValueMay),
        Triple(binding.txtPaidJune, binding.txtSavingJune, binding.txtValueJune),
        Triple(binding.txtPaidJuly, binding.txtSavingJuly, binding.txtValueJuly),
        Triple(binding.txtPaidAug, binding.txtSavingAug, binding.txtValueAug),
        Triple(binding.txtPaidSep, binding.txtSavingSep, binding.txtValueSep),
        Triple(binding.txtPaidOct, binding.txtSavingOct, binding.txtValueOct),
        Triple(binding.txtPaidNov, binding.txtSavingNov, binding.txtValueNov),
        Triple(binding.txtPaidDec, binding.txtSavingDec, binding.txtValueDec)
    )

    /** The order's year and month index (0 for January) from its "yyyy-MM-dd hh:mm:ss" date. */
    private fun yearMonth(order: ItemCart): Pair<String, Int>? {
        // A date that fails to parse gives null, which keeps the order out of the year list, the
        // table and the month sums; only savingAll still counts it.
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH).parse(order.item_name)
            val c = Calendar.getInstance()
            // The Calendar and the parser both use the default time zone, so the month is the one
            // written in the string: a date in March gives index 2.
            c.time = date
            Pair(c.get(Calendar.YEAR).toString(), c.get(Calendar.MONTH))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always two decimals after "$ ", so 12.5 shows as "$ 12.50"; String.format without a locale
     * uses the device's, which may print a decimal comma.
     */
    private fun money(v: Double): String = "$ " + String.format("%.2f", v)

    fun chooseYear() {
        // Years offered are the current year plus each distinct year in order_list, so a member
        // with orders in two earlier years sees three choices.
        val years = ArrayList<String>()
        years.add(Calendar.getInstance().get(Calendar.YEAR).toString())
        for (o in order_list) {
            val y = yearMonth(o)?.first
            if (y != null && !years.contains(y)) {
                years.add(y)
            }
        }
        years.sortDescending()
        val items = years.toTypedArray()
        val builder = CFAlertDialog.Builder(this)
        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
        builder.setTitle("Select Year")
        builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
        // indexOf finds selected_year when it is in the list and the dialog opens with it checked;
        // -1 would leave nothing checked.
        builder.setSingleChoiceItems(items, years.indexOf(selected_year)) { dialog, index ->
            selected_year = items[index]
            // A new year clears the month, so the table showYear builds starts unfiltered.
            selected_month = ""
            binding.txtYearOrder.text = selected_year
            dialog.dismiss()
            showYear()
        }
        builder.show()
    }

    /** Narrows the year's table to the completed orders of one month. */
    fun selectMonth(month: String) {
        selected_month = month
        Log1.i(TAG, "selectMonth $month of $selected_year")
        // The table is rebuilt first so the filter starts from a full copy of the year; filtering
        // the previous adapter would start from what an earlier month left in it.
        showTable()
        adapter?.filter?.filter(month)
    }

    /** Shows the selected year: its table of orders and its month sums. */
    fun showYear() {
        showTable()
        val views = monthViews()
        var paidYear = 0.0
        var savingYear = 0.0
        var valueYear = 0.0
        var savingAll = 0.0
        val paid = DoubleArray(12)
        val saving = DoubleArray(12)
        val value = DoubleArray(12)
        for (o in order_list) {
            // Only the status word "completed", which statusWord makes from code "2", enters the
            // sums; showTable still hands the year's orders of every status to the adapter.
            if (o.item_quantity != "completed") {
                continue
            }
            // Added before the date is checked, so a completed order with an unreadable date still
            // counts here but in no month.
            savingAll += o.order_saving.toDoubleOrNull() ?: 0.0
            val ym = yearMonth(o) ?: continue
            if (ym.first != selected_year) {
                continue
            }
            // ym.second is Calendar.MONTH, 0 to 11, so it indexes the arrays directly; an amount
            // that is not a number adds 0.0.
            paid[ym.second] += o.order_total.toDoubleOrNull() ?: 0.0
            saving[ym.second] += o.order_saving.toDoubleOrNull() ?: 0.0
            value[ym.second] += o.order_fullprice.toDoubleOrNull() ?: 0.0
        }
        for (m in 0 until 12) {
            views[m].first.text = money(paid[m])
            views[m].second.text = money(saving[m])
            views[m].third.text = money(value[m])
            // The yearly totals are the sums of the twelve month values, so they agree with the
            // cells up to rounding.
            paidYear += paid[m]
            savingYear += saving[m]
            valueYear += value[m]
        }
        binding.txtTotalPaid.text = money(paidYear)
        binding.txtTotalSaving.text = money(savingYear)
        binding.txtTotalValue.text = money(valueYear)
        binding.tvAccumulativeSaving.text = "Accumulative saving: " + money(savingAll)
    }

    /** A new table over a copy of the year's orders (the adapter's month filter empties its list). */
    fun showTable() {
        // Orders are picked by parsed year, so the table leaves out any order whose date cannot be
        // read.
        val year_orders = ArrayList<ItemCart>()
        for (o in order_list) {
            if (yearMonth(o)?.first == selected_year) {
                year_orders.add(o)
            }
        }
        adapter = MyOrderHistoryAdapter(this, year_orders, selected_year, selected_month) { order: ItemCart, pos: Int, pressed: String ->
            Log1.i(TAG, "order clicked $pos ${order.item_id} $pressed")
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("item_id", order.item_id)
            intent.putExtra("item_status", order.item_quantity)
            intent.putExtra("item_price", order.item_price)
            intent.putExtra("item_shopid", order.item_shop_id)
            intent.putExtra("item_order_date", order.item_name)
            intent.putExtra("item_orderitem_ecardid", order.orderitem_ecardid)
            startActivity(intent)
        }
        binding.myOrderRecyclerYear.adapter = adapter
    }

    fun getOrderHistory() {
        if (Lifemark(applicationContext).isNetworkConnected != true) {
            // The full-screen offline view appears only when no orders are loaded yet; with orders
            // on screen only the toast warns.
            if (order_list.size == 0) {
                binding.onlineInternetErrorView3Orderhistory.visibility = View.VISIBLE
            }
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        val url = Singleton1.getInstance().getAPIBASEURL() + "/user/order"
        val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        val userpass = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
        // NO_WRAP keeps the encoded text on one line, as a header value needs; the default flags
        // would append a newline.
        val credentials = Base64.encodeToString(userpass.toByteArray(), Base64.NO_WRAP)
        val client = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // When the refused request already carried these credentials, null tells
                    // OkHttp to stop and deliver the 401 rather than resend.
                    if (response.request.header("Authorization") == "Basic $credentials") return null
                    return response.request.newBuilder().header("Authorization", "Basic $credentials").build()
                }
            }).build()
        AndroidNetworking.post(url)
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    stopAnim()
                    Log1.i(TAG, "order history Responce :- $response")
                    // optString turns a numeric 200 into "200" too, so both forms pass; any other
                    // status leaves order_list as it was and shows the error view.
                    if (response.optString("status") != "200") {
                        binding.orderErrorViewOrderhistory.visibility = View.VISIBLE
                        return
                    }
                    // Cleared only after a 200 answer, so a failed refresh keeps the orders
                    // already loaded.
                    order_list.clear()
                    val data = response.optJSONArray("data")
                    // A missing data array gives zero rounds, so the !! below is reached only when
                    // data exists.
                    for (i in 0 until (data?.length() ?: 0)) {
                        val o = data!!.getJSONObject(i)
                        // statusWord turns the numeric status into the word that showYear compares
                        // with "completed".
                        val order = ItemCart(
                            o.optString("order_id"), o.optString("order_date"), statusWord(o.optString("order_status")),
                            o.optString("order_total"), "", "", o.optString("order_id")
                        )
                        // optString gives "" for an absent key; these amounts become "0" instead,
                        // which showYear reads as 0.0.
                        order.order_fullprice = o.optString("order_fullprice").ifEmpty { "0" }
                        order.orderitem_discount = o.optString("orderitem_discount").ifEmpty { "0" }
                        order.order_saving = o.optString("order_saving").ifEmpty { "0" }
                        order.order_total = o.optString("order_total").ifEmpty { "0" }
                        order.orderitem_ecardid = o.optString("orderitem_ecardid")
                        order_list.add(order)
                    }
                    // an empty year shows the table's own "no orders" row
                    binding.orderErrorViewOrderhistory.visibility = View.GONE
                    showYear()
                }

                override fun onError(error: ANError) {
                    stopAnim()
                    Log1.i(TAG, "order history onError :- $error")
                    binding.orderErrorViewOrderhistory.visibility = View.VISIBLE
                }
            })
    }

    /** The order_status codes as MyOrderActivity words them. */
    fun statusWord(code: String): String {
        // Unknown codes come back unchanged, so they never count as completed; e.g. "2" gives
        // "completed", "9" stays "9".
        return when (code) {
            "0" -> "on hold"
            "1" -> "processing"
            "2" -> "completed"
            "3" -> "pending payment"
            "4" -> "cancelled"
            "5" -> "refund"
            "6" -> "failed"
            "7" -> "incomplete order"
            else -> code
        }
    }
}
