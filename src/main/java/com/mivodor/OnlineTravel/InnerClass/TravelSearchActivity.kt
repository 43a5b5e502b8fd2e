/*
 * Runs a hotel search with the values the screen was started with and lists the hotels found. The
 * member can then change the keyword, dates and guest count and search again. onCreate fills the
 * form from the intent extras, wires the list, the pickers and the search triggers, and ends by
 * calling getHotelData. getHotelData posts the current form values together with region_id, and
 * its answer replaces hotel_list, which the adapter shares. hotel converts each answer item.
 * region_id is the only state kept beside the form, and the search button clears it once the
 * keyword differs from the one passed in.
 */
package com.mivodor.OnlineTravel.InnerClass

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.Hotels
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityTravelSearchBinding
import com.mivodor.databinding.FragmentTravelSearchViewAllActivityBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.util.Calendar
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Hotel search results, opened from TravelActivity's search button with the search as extras
 * (region_id, keyword, checkin, checkout, guest). The fields can be changed and searched again.
 */
class TravelSearchActivity : AppCompatActivity() {

    val TAG = "Myy TravelSearchActivity "
    private lateinit var binding: ActivityTravelSearchBinding
    /**
     * The search form and list are inflated separately and added to the first child of the drawer
     * layout.
     */
    lateinit var inner: FragmentTravelSearchViewAllActivityBinding
    private var region_id = ""
    val hotel_list = ArrayList<Hotels>()
    /**
     * The label picked from these is sent as the guest value exactly as shown, for example 3
     * Adults.
     */
    var adult_qnt_arr = arrayOf("1 Adults", "2 Adults", "3 Adults", "4 Adults", "5 Adults")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTravelSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inner = FragmentTravelSearchViewAllActivityBinding.inflate(layoutInflater)
        (binding.drawerLayout.getChildAt(0) as LinearLayout).addView(inner.root)

        region_id = intent.getStringExtra("region_id") ?: ""
        inner.txtSearchInner.setText(intent.getStringExtra("keyword") ?: "")
        inner.txtStartDateInner.setText(intent.getStringExtra("checkin") ?: "")
        inner.txtEndDateInner.setText(intent.getStringExtra("checkout") ?: "")
        // With no guest extra, the form starts at the first label.
        inner.txtAdultInner.text = intent.getStringExtra("guest") ?: "1 Adults"
        inner.locationRecyclerInner.visibility = View.GONE
        inner.onlineshopErrorViewInner.visibility = View.GONE

        inner.shopCategoryRecyclerInner.layoutManager = LinearLayoutManager(this)
        inner.shopCategoryRecyclerInner.itemAnimator = DefaultItemAnimator()
        // The adapter holds hotel_list itself, and getHotelData refills it in place and notifies.
        inner.shopCategoryRecyclerInner.adapter = HotelAdapter(hotel_list) { hotel, position, action, view ->
            Log1.i(TAG, "hotel clicked index $position = ${hotel.getHotel_name()}")
            // A hotel without a link ignores the tap. One with a link is handed to any app that
            // can view that URI.
            if (!hotel.getHotel_href().isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(hotel.getHotel_href())))
            }
        }

        // The date text and its button open the same picker for the same field.
        inner.txtStartDateInner.setOnClickListener { pickDate(inner.txtStartDateInner) }
        inner.btnStartDateInner.setOnClickListener { pickDate(inner.txtStartDateInner) }
        inner.txtEndDateInner.setOnClickListener { pickDate(inner.txtEndDateInner) }
        inner.btnEndDateInner.setOnClickListener { pickDate(inner.txtEndDateInner) }
        inner.btnAdultInner.setOnClickListener {
            // The dialog opens with nothing preselected (-1). Choosing an item writes its label
            // into the form and closes the dialog.
            CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Select Adult Quantity")
                .setSingleChoiceItems(adult_qnt_arr, -1) { dialog, i ->
                    inner.txtAdultInner.text = adult_qnt_arr[i]
                    dialog.dismiss()
                }
                .show()
        }
        inner.btnSearchInner.setOnClickListener {
            // Only an exactly empty keyword is refused. A keyword made of spaces is sent.
            if (inner.txtSearchInner.text.toString() == "") {
                Toasty.warning(this, "Please enter text for search.", Toast.LENGTH_SHORT, true).show()
            } else {
                // A typed keyword replaces the region picked on the previous screen.
                if (inner.txtSearchInner.text.toString() != intent.getStringExtra("keyword")) {
                    region_id = ""
                }
                getHotelData()
            }
        }
        inner.traverlSearchSwipeContainerInner.setOnRefreshListener {
            // The swipe spinner is stopped at once, and onlineshoploadingInner shows progress for
            // the reload instead.
            inner.traverlSearchSwipeContainerInner.isRefreshing = false
            getHotelData()
        }
        inner.onlineshopErrorViewInner.setRetryListener { getHotelData() }

        // The first search runs on the values copied from the extras, with region_id still set.
        getHotelData()
    }

    private fun pickDate(target: android.widget.EditText) {
        val c = Calendar.getInstance()
        // DatePicker months are zero-based, hence the +1, and nothing is zero-padded: month index
        // 2 and day 5 give the year followed by -3-5.
        val dpd = DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
            target.setText("$year-${monthOfYear + 1}-$dayOfMonth")
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // Days before today cannot be chosen. The end date is not tied to the start date.
        dpd.datePicker.minDate = System.currentTimeMillis()
        dpd.show()
    }

    /** Posts the search to /hotel/get_hotellist and lists the hotels it answers (data.Hotels). */
    fun getHotelData() {
        // Offline, the member gets a warning and the loader is not started.
        if (!Lifemark(applicationContext).isNetworkConnected()) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        inner.onlineshoploadingInner.start()
        val url = Singleton1.getInstance().getAPIBASEURL() + "/hotel/get_hotellist"
        val auth = Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)
        // OkHttp asks the authenticator only after a challenged response. It returns null when the
        // request already sent this header, so a refused login ends after one retry.
        val client = OkHttpClient.Builder().authenticator { _, response ->
            if (response.request.header("Authorization") == "Basic $auth") null else response.request.newBuilder().header("Authorization", "Basic $auth").build()
        }.build()
        AndroidNetworking.post(url).setOkHttpClient(client)
            .addBodyParameter("region_id", region_id)
            .addBodyParameter("keyword", inner.txtSearchInner.text.toString())
            .addBodyParameter("checkin", inner.txtStartDateInner.text.toString())
            .addBodyParameter("checkout", inner.txtEndDateInner.text.toString())
            .addBodyParameter("guest", inner.txtAdultInner.text.toString())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    inner.onlineshoploadingInner.stop()
                    // The list is cleared before the status check, so a non-200 answer empties it
                    // and shows the error view.
                    hotel_list.clear()
                    if (response.optString("status") == "200") {
                        // The hotels sit under data.Hotels. If either level is missing, the loop
                        // runs zero times.
                        val hotels = response.optJSONObject("data")?.optJSONArray("Hotels")
                        for (i in 0 until (hotels?.length() ?: 0)) {
                            hotel_list.add(hotel(hotels!!.getJSONObject(i)))
                        }
                    }
                    inner.shopCategoryRecyclerInner.adapter?.notifyDataSetChanged()
                    inner.onlineshopErrorViewInner.visibility = if (hotel_list.size == 0) View.VISIBLE else View.GONE
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "get_hotellist onError = $error")
                    inner.onlineshoploadingInner.stop()
                    // A failed reload keeps any earlier results on screen. The error view appears
                    // only when the list is empty.
                    if (hotel_list.size == 0) {
                        inner.onlineshopErrorViewInner.visibility = View.VISIBLE
                    }
                }
            })
    }

    /** One hotel in the shape TravelActivity reads it. */
    private fun hotel(o: JSONObject): Hotels {
        var address = ""
        // Address1 and Address2 are joined with a bare comma, so A and B give A,B. Without an
        // Address object the address stays empty.
        val addr = o.optJSONObject("Location")?.optJSONObject("Address")
        if (addr != null) {
            address = addr.optString("Address1")
            if (addr.has("Address2")) {
                address = address + "," + addr.optString("Address2")
            }
        }
        var price = ""
        var currency = ""
        val roomTypes = o.optJSONArray("RoomTypes")
        // Every rate plan of every room type overwrites price and currency, so the last plan read
        // wins. For example, a TotalPrice with Currency AUD and Value 120 gives AUD$120.
        for (j in 0 until (roomTypes?.length() ?: 0)) {
            val plans = roomTypes!!.getJSONObject(j).optJSONArray("RatePlans")
            for (k in 0 until (plans?.length() ?: 0)) {
                // Unlike the opt calls, these getJSONObject and getString calls throw
                // JSONException when Price, TotalPrice or their fields are absent.
                val total = plans!!.getJSONObject(k).getJSONObject("Price").getJSONObject("TotalPrice")
                currency = total.getString("Currency")
                price = currency + "$" + total.getString("Value")
            }
        }
        return Hotels(
            o.optString("Id"),
            o.optString("Name"),
            o.optJSONObject("Description")?.optString("LocationTeaser") ?: "",
            o.optString("GuestRating"),
            "5",
            o.optString("GuestReviewCount"),
            price,
            currency,
            o.optString("ThumbnailUrl").replace("_t", ""),
            address,
            o.optJSONObject("Links")?.optJSONObject("WebSearchResult")?.optString("Href") ?: ""
        )
    }
}
