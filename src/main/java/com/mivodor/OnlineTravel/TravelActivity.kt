/*
 * Shows a travel screen inside the shared base layout, with eight category buttons that open
 * prefixed links in an in-app web view and a hotel search form whose values are posted to the
 * hotel list path and listed below it. Each edit of the search box also posts the text to a city
 * lookup path, and tapping one of the returned suggestions sets selected_region_id and replaces
 * the text. Both requests use basic credentials through an OkHttp authenticator. They share the
 * loader animation, the loadlocationflg guard and the single recyclerView field. Tapping a hotel
 * hands its link to redirect_href for an external viewer, and back navigation ends at
 * HomeActivity.
 */
package com.mivodor.OnlineTravel

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.HomeActivity
import com.mivodor.Hotels
import com.mivodor.MyUtils.Log1
import com.mivodor.Notification.Notification
import com.mivodor.OnlineStores.OnlineShopAdapter
import com.mivodor.OnlineTravel.InnerClass.HotelAdapter
import com.mivodor.OnlineTravel.InnerClass.TravelSearchActivity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityTravelBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer

import kotlin.concurrent.schedule

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs inside NewBaseActivity's layout: onCreate must set binding2 as content first, because the
 * toolbar, drawer and content frame found by id exist only in that base layout.
 */
class TravelActivity : NewBaseActivity() {

    /**
     * Root of the base layout; binding's view is added into its content_frameBase, so the two
     * bindings together form the screen.
     */
    private lateinit var binding2: com.mivodor.databinding.ActivityNewBaseBinding
    /**
     * Travel content placed inside the base frame; every travel view used below is reached through
     * it.
     */
    private lateinit var binding: ActivityTravelBinding
    lateinit var tvSign: TextView
    lateinit var btn_guide1: LinearLayout
    lateinit var guide1: TextView
    lateinit var btn_travel_open: Button
    lateinit var watch_video_btn: Button
    private lateinit var viewOfLayout: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var mAdapter: OnlineShopAdapter
    var pageList = 0
    var array = arrayOf(
        "Melbourne",
        "Vienna",
        "Vancouver",
        "Toronto",
        "Calgary",
        "Adelaide",
        "Perth",
        "Auckland",
        "Helsinki",
        "Hamburg",
        "Munich",
        "New York",
        "Sydney",
        "Paris",
        "Cape Town",
        "Barcelona",
        "London",
        "Bangkok"
    )
    /**
     * Read by each check in search_action; the initial search_action call at the end of onCreate
     * runs with it still true.
     */
    var isFirstTimeComeFromPrevious = true

    /**
     * Labels offered by the adult dialog; the chosen label text itself, such as "3 Adults", is
     * what the hotel request and the search screen receive as guest.
     */
    var adult_qnt_arr = arrayOf("1 Adults", "2 Adults", "3 Adults", "4 Adults", "5 Adults")


    /**
     * Refilled by each successful hotel response and handed to HotelAdapter when one is built;
     * after clear and add, the adapter is refreshed through notifyDataSetChanged.
     */
    val hotel_list = ArrayList<Hotels>()
    /**
     * Holds city suggestions from getLocationData as Notification records; cleared before each
     * refill.
     */
    val location_list = ArrayList<Notification>()
    /**
     * "0" lets afterTextChanged start a lookup and a hotel load; the suggestion click handler sets
     * "1" and a timer returns it to "0" after 500 ms.
     */
    var loadlocationflg: String = "0"
    /**
     * Set only when a suggestion is tapped and not cleared when the text is later edited by hand,
     * so both the hotel request and TravelSearchActivity get the last picked region, or "" if none
     * was picked.
     */
    var selected_region_id: String = ""
    var selected_filter_option: String = "store"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView must run before the findViewById calls below, since content_frameBase,
        // backButtonBase and drawer_layoutBase belong to the base layout.
        binding2 = com.mivodor.databinding.ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val contentFrameLayout: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityTravelBinding.inflate(layoutInflater)

        // binding's views appear on screen only after this addView puts them into the base frame.
        contentFrameLayout.addView(binding.root)
        val backButton = findViewById<ImageView>(R.id.backButtonBase)
        // The toolbar back arrow takes the same path as the system back key: close the drawer if
        // it is open, otherwise go to HomeActivity.
        backButton.setOnClickListener { this@TravelActivity.gotoBackpress() }

        super.changeColorsOfApp()

        super.adjustToolbar("AppIcon", getString(R.string.Travel111), "Center", "Home", "WithDrawerAndBottom")
        super.accessBottomAndSideMenu("TravelActivity")


        // Keeps the keyboard hidden on entry even though txtSearch can take focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        // State before any response: no swipe spinner, the loader running, and the suggestion list
        // hidden but still taking space (INVISIBLE) until a lookup fills it.
        binding.onlineShopSwipeContainer.setRefreshing(false)
        binding.onlineshoploading.start()
        binding.locationRecycler.setVisibility(View.INVISIBLE)


        // Unlike the category buttons, this one finishes the activity after launching, so this
        // screen is not left on the back stack under the web view.
        btn_travel_open = findViewById(R.id.btn_travel_open)
        btn_travel_open.setOnClickListener(View.OnClickListener {

            val sharedPreferences:
                    SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            // A missing SITE_URL falls back to "", which gives a link starting with
            // /images/video/; the video path is appended to whatever base is stored.
            val login_link: String? = sharedPreferences?.getString(getString(R.string.SITE_URL), "")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", "$login_link/images/video/expedia.mp4")
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "How to save on your next holiday through Expedia")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
            this@TravelActivity.finish()


        })


        val sharedPreferences1: SharedPreferences? =
            getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // Read with the literal key "SITE_TITLE" and inserted without encoding as the pubref of
        // all eight category links below.
        val SITE_SORTTITLE: String? = sharedPreferences1?.getString("SITE_TITLE", "")
        Log1.i("Myy SITE_SORTTITLE = ", "" + SITE_SORTTITLE)


        // Each of the eight category buttons builds the same link prefix plus a destination that
        // is already percent-encoded in the literal (%3A is ':' and %2F is '/'). It opens that
        // link in WebviewActivity with an empty item_html and keeps this activity on the back
        // stack. Only the destination path and item_name differ between them.
        binding.travelHotel.setOnClickListener {
            val hotels =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2FHotels"
            Log1.i("Myy TravelViewAllActivity ", "hotelUrl = $hotels")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", hotels)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Hotels")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelFlights.setOnClickListener {
            val flights =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2FFlights"
            Log1.i("Myy TravelViewAllActivity ", "travel_flights = $flights")
            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", flights)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Flights")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelCars.setOnClickListener {
            val cars =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2FCar-Hire"

            Log1.i("Myy TravelViewAllActivity ", "travel_cars = $cars")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", cars)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Cars")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelPackages.setOnClickListener {
            val packages =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2FExpedia-Holidays"
            Log1.i("Myy TravelViewAllActivity ", "travel_packages = $packages")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", packages)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Expedia-Holidays")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelCruises.setOnClickListener {

            val cruises =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2FCruises"

            Log1.i("Myy TravelViewAllActivity ", "travel_cruises = $cruises")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", cruises)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Cruises")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelActivities.setOnClickListener {

            val activities =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2FActivities"

            Log1.i("Myy TravelViewAllActivity ", "travel_activities = $activities")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", activities)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Activities")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelHolidayRentals.setOnClickListener {
            val holidayrentals =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2Fholiday-rentals"

            Log1.i("Myy TravelViewAllActivity ", "travel_holiday_rentals = $holidayrentals")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", holidayrentals)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Holiday-Rentals")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }

        binding.travelDeals.setOnClickListener {
            val deals =
                "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + SITE_SORTTITLE + "/destination:https%3A%2F%2Fwww.expedia.com.au%2Flast-minute"

            Log1.i("Myy TravelViewAllActivity ", "travel_deals = $deals")

            val intent1 = Intent(this@TravelActivity, WebviewActivity::class.java)
            intent1.putExtra("item_link", deals)
            intent1.putExtra("item_html", "")
            intent1.putExtra("item_name", "Deals")
            intent1.putExtra("comes_from", "TravelViewAllActivity")
            this@TravelActivity.startActivity(intent1)
        }


        // Returning true for every action id consumes all IME actions. Only IME_ACTION_SEARCH runs
        // a search, and the editor's default handling of other actions is skipped.
        binding.txtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                search_action()
            }
            true
        }


        /*step 3  for adding text listener*/

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, including a setText call. With text present and
            // loadlocationflg at "0", each edit starts both a city lookup and a hotel reload, so
            // typing three characters one at a time sends three of each request. Clearing the text
            // hides the suggestions with GONE, so the list takes no space.
            override fun afterTextChanged(s: Editable?) {
                Log1.i("Myy inside = ", "binding.txtSearch afterTextChanged :- " + binding.txtSearch.getText())
                if (binding.txtSearch.getText().toString() != "" && loadlocationflg == "0") {
                    getLocationData()
                    search_action()
                    Log1.i("Myy inside = ", "binding.txtSearch afterTextChanged show rv for filled data")
                }

                if (binding.txtSearch.getText().toString() == "") {
                    binding.locationRecycler.setVisibility(View.GONE)
                    Log1.i("Myy inside = ", "binding.txtSearch afterTextChanged hide rv for empty data")
                }
            }
        })


        // The swipe spinner is turned off at once; progress is shown instead by the
        // onlineshoploading loader that getHotleData starts.
        binding.onlineShopSwipeContainer.setOnRefreshListener {
            binding.onlineShopSwipeContainer.setRefreshing(false)
            search_action()
            closeKeyboard()
        }

        // Spaces are stripped from the primary colour string before Color.parseColor, which
        // accepts forms such as #RRGGBB and throws IllegalArgumentException for anything it cannot
        // parse.
        binding.onlineShopSwipeContainer.setColorSchemeColors(
            Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")),
            resources.getColor(android.R.color.holo_green_light),
            resources.getColor(android.R.color.holo_orange_light),
            resources.getColor(android.R.color.holo_red_light)
        )

        // All four date pickers open on today and set minDate to the current time, so no past day
        // can be picked. The end-date pickers use the same bound and are not tied to the chosen
        // start date. monthOfYear is zero-based, so index 2 is written as 3, and no zero padding
        // is added, which matches the yyyy-M-d pattern used for the defaults.
        binding.txtStartDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // Display Selected date in textbox
                    binding.txtStartDate.setText("$year-${monthOfYear + 1}-$dayOfMonth")

                }, year, month, day
            )
            // below line is use to set min date to our calendar view.
            dpd.datePicker?.minDate = System.currentTimeMillis()
            // minDate is set before show, so the calendar opens already bounded.
            dpd.show()
        }

        // Same dialog as the txtStartDate handler; the icon button writes into the txtStartDate
        // text field, not into itself.
        binding.btnStartDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // Display Selected date in textbox
                    binding.txtStartDate.setText("$year-${monthOfYear + 1}-$dayOfMonth")

                }, year, month, day
            )
            // below line is use to set min date to our calendar view.
            dpd.datePicker?.minDate = System.currentTimeMillis()
            dpd.show()
        }

        // Writes the chosen day into txtEndDate; btnEndDate further down has the same behaviour.
        binding.txtEndDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // Display Selected date in textbox
                    binding.txtEndDate.setText("$year-${monthOfYear + 1}-$dayOfMonth")

                }, year, month, day
            )
            // below line is use to set min date to our calendar view.
            dpd.datePicker?.minDate = System.currentTimeMillis()
            dpd.show()
        }

        /* step set default text */



        binding.txtAdult.setText("1 Adults")

        try {
            // Check-in defaults to today and check-out to tomorrow. Formatting and then parsing
            // back gives midnight of today in the default time zone. Calendar.add rolls the month
            // and year over, so the last day of a month becomes day 1 of the next. Without the
            // one-day add, both fields would hold the same day.
            val dtf = SimpleDateFormat("yyyy-M-d")
            val precedingText = dtf.format(Date())
            println("Myy current start DATE is  " + precedingText)

            binding.txtStartDate.setText(precedingText)

            val precedingText1 = dtf.format(Date())
            val calendar = Calendar.getInstance()
            calendar.time = dtf.parse(precedingText1)
            calendar.add(Calendar.DATE, 1)
            val currentText1 = dtf.format(calendar.time)


            binding.txtEndDate.setText(currentText1)

            println("Myy current end DATE is  " + precedingText)

        } catch (e: Exception) {
            // Any exception here is only logged, and the date fields keep whatever was set before
            // it was thrown.
            Log1.i("Myy Error = ", "in TravelViewAllActivity LocalDateTime.now() = " + e)
        }


        /* step search button */

        binding.btnSearch.setOnClickListener {
            // search_action runs first and may already reload the hotel list; the keyword is
            // checked only afterwards.
            closeKeyboard()
            search_action()
            // With empty text only the warning appears. Otherwise TravelSearchActivity gets the
            // same five values the hotel request sends, including the last picked region id or "".
            if (binding.txtSearch.getText().toString().equals("")) {
                Toasty.warning(this, "Please enter text for search.", Toast.LENGTH_SHORT, true)
                    .show()
            } else {
                val intent1 = Intent(this@TravelActivity, TravelSearchActivity::class.java)
                intent1.putExtra("region_id", selected_region_id)
                intent1.putExtra("keyword", binding.txtSearch.getText().toString())
                // Dates go out as the displayed yyyy-M-d text, so a month index of 2 chosen in a
                // picker arrives as 3.
                intent1.putExtra("checkin", binding.txtStartDate.getText().toString())
                intent1.putExtra("checkout", binding.txtEndDate.getText().toString())
                intent1.putExtra("guest", binding.txtAdult.getText().toString())

                this@TravelActivity.startActivity(intent1)
            }


        }



        binding.btnAdult.setOnClickListener {
            System.out.println("viewOfLayout btn_adult setOnClickListener")
            // The list starts with -1, so no item is checked. Picking index i writes
            // adult_qnt_arr[i], for example i=2 gives "3 Adults", and the dialog is dismissed at
            // once without a confirm step.
            val builder = CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)

            builder.setTitle("Select Adult Quantity")


            builder.setSingleChoiceItems(
                adult_qnt_arr, -1
            ) { dialogInterface, i ->


                val selected_adultqt = adult_qnt_arr.get(i).toString()

                binding.txtAdult.setText(selected_adultqt)
                dialogInterface.dismiss()
            }
            builder.show()

        }


        // Same handler as txtEndDate's, wired to the end-date icon button.
        binding.btnEndDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // Display Selected date in textbox
                    binding.txtEndDate.setText("$year-${monthOfYear + 1}-$dayOfMonth")

                }, year, month, day
            )
            // below line is use to set min date to our calendar view.
            dpd.datePicker?.minDate = System.currentTimeMillis()
            dpd.show()
        }

        // Initial hotel load. It comes after every listener, default date and the guest label are
        // set, so the request carries today, tomorrow and "1 Adults" with an empty keyword and
        // region id.
        search_action()



        // The error view's retry goes through the same checks as a manual search.
        binding.onlineshopErrorView.setRetryListener {
            search_action()
        }
    }

    /**
     * Stops the loader first; only getHotleData restarts it, after confirming the network, so a
     * failed check or a missing connection leaves it stopped.
     */
    fun search_action() {

        stopAnim()

        // The checks run in this order: start date, end date, search text, adult count. Only the
        // first failing one shows a warning, and every check is skipped while
        // isFirstTimeComeFromPrevious is true, which is its starting value. When none fails, the
        // hotels are loaded.
        if (binding.txtStartDate.getText().toString().equals("") && !isFirstTimeComeFromPrevious) {
            Toasty.warning(this, "Please select start date", Toast.LENGTH_SHORT, true).show()
        } else if (binding.txtEndDate.getText().toString().equals("") && !isFirstTimeComeFromPrevious) {
            Toasty.warning(this, "Please select end date", Toast.LENGTH_SHORT, true).show()
        } else if (binding.txtSearch.getText().toString().equals("") && !isFirstTimeComeFromPrevious) {
            isFirstTimeComeFromPrevious = false
            Toasty.warning(this, "Please enter text for search.", Toast.LENGTH_SHORT, true).show()
        } else if (binding.txtAdult.getText().toString().equals("") && !isFirstTimeComeFromPrevious) {
            Toasty.warning(this, "Please select adult quantity.", Toast.LENGTH_SHORT, true).show()
        } else {
            getHotleData()
        }
    }

    private fun startAnim() {

        binding.onlineshoploading.start()
    }

    private fun stopAnim() {
        binding.onlineshoploading.stop()
    }

    /**
     * Posts the current search text as the form field city and rebuilds the suggestion list from
     * data[].id and data[].value. Because it is called from afterTextChanged on each edit, the
     * list shows whichever response arrives last.
     */
    private fun getLocationData() {
        /* Step 1 for checking network is connected or not*/

        val manager = Lifemark (applicationContext)
        // Lifemark checks connectivity before anything is built; without a connection a warning
        // toast appears and no request is sent.
        val isNetwork = manager.isNetworkConnected()

        if (isNetwork) {
            startAnim()
        } else {

            /* if No Internet Connection*/

            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()

            return
        }

        /* Step 2 for getting api url*/

        val APIURL: String = Singleton1.getInstance().getAPIBASEURL() + "/extra/get_expediacity"

        // The text is captured once here, so edits made while the request is in flight do not
        // change the city that is sent.
        val txtSearch = binding.txtSearch.getText().toString()

        /*step 4 for setting authentication to any of the Android Networking request*/

        val basicAuth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
        // NO_WRAP keeps the encoded user:pass on one line; the default Base64 flags append a
        // newline that would break the Authorization header.
        val auth_encoded: String = Base64.encodeToString(basicAuth.toByteArray(), Base64.NO_WRAP)

        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                // OkHttp calls this only after a 401 challenge. The first time, it retries the
                // request with the Basic header. If the rejected request already carried this
                // exact header, it returns null, so OkHttp gives up instead of retrying forever
                // with the same credentials.
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $auth_encoded") return null

                    return response.request.newBuilder()
                        .header("Authorization", "Basic $auth_encoded")
                        .build()
                }
            }).build()

        /* Step 5 for adding parameter*/

        var postData = JSONObject()

        // This JSONObject only feeds the log line; the server receives city as a form body
        // parameter.
        postData.put("city", txtSearch)

        Log1.i(
            "Myy getLocationDataLocation API parameter from TravelViewAllActivity ",
            ":- " + postData + " Api URL :- " + APIURL
        )

        AndroidNetworking.post(APIURL).setOkHttpClient(okHttpClient)
            .addBodyParameter("city", txtSearch)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(responce: JSONObject) {

                    /* Step 1.... Printing API Response*/

                    Log1.i("Myy getLocationDataLocation ", "Full Responce :- " + responce)

                    /* Step 2....stop animation*/

                    stopAnim()


                    // status is compared as a string, and getString also turns a numeric 200 into
                    // "200". A response without status makes getString throw JSONException inside
                    // this callback.
                    if (responce.getString("status") == "200") {
                        /* Step 1....add data into the arraylist for providing data into the adapter*/

                        location_list.clear();

                        try {
                            var jsonArray: JSONArray = responce.getJSONArray("data")

                            /* Step 2....add data into the arraylist for providing data into the adapter*/

                            var location_id: String = ""
                            var location_title: String = ""

                            // getJSONArray throws rather than returning null when data is missing
                            // or not an array. location_id and location_title are not reset per
                            // entry, so an entry lacking id or value reuses the previous entry's
                            // field.
                            for (i in 0 until jsonArray!!.length()) {
                                var jsondata = jsonArray.getJSONObject(i)

                                if (jsondata.has("id")) {
                                    location_id = jsondata.getString("id")
                                }

                                if (jsondata.has("value")) {
                                    location_title = jsondata.getString("value")
                                }


                                // Only the first two arguments are filled and the rest are empty;
                                // the click handler below reads values back through
                                // getNotification_id and getNotification_title.
                                var record = Notification(location_id, location_title, "", "", "")

                                location_list.add(record)
                            }

                            /*step set arraylist into the recycler view*/


                            if (location_list.size == 0) {
                                // An empty data array hides the list but keeps its space, and any
                                // adapter already attached stays in place.
                                binding.locationRecycler.setVisibility(View.INVISIBLE)
                            } else {

                                binding.locationRecycler.setVisibility(View.VISIBLE)

                                // recyclerView is one field shared with the hotel list. This
                                // assignment points it at location_recycler, so later
                                // notifyDataSetChanged calls in either callback refresh whichever
                                // list was assigned last. A new LocationAdapter over the same
                                // location_list is built on every non-empty response.
                                recyclerView = findViewById<RecyclerView>(R.id.location_recycler).apply {

                                    /* Step 10 adding layout manager*/

                                    layoutManager = LinearLayoutManager(this@TravelActivity,LinearLayoutManager.VERTICAL,false)
                                    itemAnimator = DefaultItemAnimator()


                                    // The click callback receives the item, its position and a
                                    // click type. Choosing a suggestion stores its id for the
                                    // hotel request, writes its title into txtSearch and hides the
                                    // list.
                                    adapter = LocationAdapter(location_list) { location, pos, ClickedType ->

                                        Log1.i(
                                            "Myy getLocationData Item Clicked index "+pos+" and E-gift ",
                                            "Card title :- " + location.getNotification_title() + " and Redirect :- " + location.getNotification_redirect() + " and object name :- " + ClickedType
                                        )

                                        selected_region_id = location.getNotification_id()

                                        binding.txtSearch.setText(location.getNotification_title())
                                        binding.locationRecycler.setVisibility(View.INVISIBLE)

                                        // keeps the text change caused by setText from triggering a new lookup
                                        loadlocationflg = "1"
                                        // java.util.Timer runs this task on its own background
                                        // thread 500 ms later, returning the flag to "0".
                                        Timer("travelflg", false).schedule(500) {
                                            loadlocationflg = "0"
                                        }
                                    }

                                    // Replaces the LinearLayoutManager set a few lines above; both
                                    // give a vertical, top-to-bottom list.
                                    layoutManager = LinearLayoutManager(this@TravelActivity)
                                }
                            }
                        } finally {
                            // The finally block runs even when parsing throws, so the adapter is
                            // still refreshed. The emptiness check catches a response that lands
                            // after the user has already cleared the box, which the success path
                            // would otherwise have made visible again.
                            if (::recyclerView.isInitialized) {
                                recyclerView.getAdapter()?.notifyDataSetChanged();
                            }
                            if (binding.txtSearch.getText().toString() == "") {
                                binding.locationRecycler.setVisibility(View.GONE)
                                Log1.i(
                                    "Myy inside2 = ",
                                    "binding.txtSearch afterTextChanged hide rv for empty data"
                                )
                            }
                        }
                    } else {

                        Log1.i("Myy getLocationData API status ", "not 200")

                    }


                }

                // A failed lookup only stops the loader; suggestions from an earlier response stay
                // as they were.
                override fun onError(error: ANError) {

                    Log1.i("Myy getLocationData API onError ", ":- " + error)
                    stopAnim()

                }
            })
    }

    /**
     * Posts region_id, keyword, checkin, checkout and guest to the hotel list path, then parses
     * data.Hotels into hotel_list. Every value is read from the fields at call time, so a guest
     * field showing "2 Adults" is sent as that exact text.
     */
    private fun getHotleData() {
        /* Step 1 for checking network is connected or not*/

        val manager = Lifemark (applicationContext)
        val isNetwork = manager.isNetworkConnected()

        if (isNetwork) {
            startAnim()
        } else {

            /* if No Internet Connection*/

            Toasty.warning(
                this,
                getString(R.string.no_internet_message),
                Toast.LENGTH_SHORT,
                true
            ).show()

            return
        }

        /* Step 2 for getting api url*/

        val APIURL: String = Singleton1.getInstance().getAPIBASEURL() + "/hotel/get_hotellist"

        /* Step 3 for getting all values from the session*/

        var user_id: String? = ""
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        if (sharedPreferences != null) {
            user_id = sharedPreferences.getString(getString(R.string.user_id), user_id.toString())
        }


        /*step 4 for setting authentication to any of the Android Networking request*/

        val basicAuth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
        val auth_encoded: String = Base64.encodeToString(basicAuth.toByteArray(), Base64.NO_WRAP)


        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                // As in getLocationData, credentials go out only on the retry after a 401, so a
                // challenged call makes two round trips.
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $auth_encoded") return null

                    return response.request.newBuilder()
                        .header("Authorization", "Basic $auth_encoded")
                        .build()
                }
            }).build()


        /* Step 5 for adding parameter*/

        var postData = JSONObject()
        // postData only feeds the log line; the request body below is form-encoded from the same
        // five values.
        postData.put("region_id", selected_region_id)
        postData.put("keyword", binding.txtSearch.getText().toString())
        postData.put("checkin", binding.txtStartDate.getText().toString())
        postData.put("checkout", binding.txtEndDate.getText().toString())
        postData.put("guest", binding.txtAdult.getText().toString())

        Log1.i(
            "Myy get_hotellist API parameter from TravelViewAllActivity ",
            ":- " + postData + " Api URL :- " + APIURL
        )

        AndroidNetworking.post(APIURL).setOkHttpClient(okHttpClient)
            .addBodyParameter("region_id", selected_region_id)
            .addBodyParameter("keyword", binding.txtSearch.getText().toString())
            .addBodyParameter("checkin", binding.txtStartDate.getText().toString())
            .addBodyParameter("checkout", binding.txtEndDate.getText().toString())
            .addBodyParameter("guest", binding.txtAdult.getText().toString())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {

                    /* Step 1.... Printing API Response*/

                    Log1.i("Myy get_hotellist API ", "Full Responce from TravelViewAllActivity  :- " + response)

                    // The swipe spinner and loader are stopped here, for a "200" status, and in
                    // onError.
                    if (response.getString("status") == "200") {
                        /* Step 3....stop swipe refresh animation*/

                        binding.onlineShopSwipeContainer.setRefreshing(false)

                        /* Step 4....stop animation*/

                        stopAnim()


                        /* Step 5....add data into the arraylist for providing data into the adapter*/

                        hotel_list.clear();

                        try {
                            // The try has no catch. A JSONException from a missing data object or
                            // nested key skips the rest of parsing; the finally block still
                            // refreshes the adapter, and then the exception leaves onResponse.
                            var jsonData = response.getJSONObject("data")


                            if (jsonData.has("Hotels")) {
                                Log1.i("Myy API status data has ", "Hotels")

                                // getJSONArray throws if Hotels is present but not an array.
                                var jsondata_Hotels = jsonData.getJSONArray("Hotels")



                                /* Step 6... Getting all possible data from the available Jsonobject*/

                                var Id: String = ""
                                var Name: String = ""
                                var LocationTeaser: String = ""
                                var GuestRating: String = ""
                                var GuestReviewCount: String = ""
                                var Price: String = ""
                                var CurrencyType: String = ""
                                var ThumbnailUrl: String = ""
                                var Address: String = ""
                                var web_link: String = ""

                                for (i in 0 until jsondata_Hotels!!.length()) {
                                    var jsondata = jsondata_Hotels.getJSONObject(i)

                                    // All ten fields are reset for each hotel, so a missing key
                                    // yields "" rather than the previous hotel's value.
                                    Id = ""; Name = ""; LocationTeaser = ""; GuestRating = ""; GuestReviewCount = ""
                                    Price = ""; CurrencyType = ""; ThumbnailUrl = ""; Address = ""; web_link = ""

                                    if (jsondata.has("Id")) {
                                        Id = jsondata.getString("Id")
                                    }

                                    if (jsondata.has("Name")) {
                                        Name = jsondata.getString("Name")
                                    }

                                    // When Description exists it must contain LocationTeaser,
                                    // since getString throws otherwise.
                                    if (jsondata.has("Description")) {
                                        var jsondata_Discription = jsondata.getJSONObject("Description")
                                        LocationTeaser = jsondata_Discription.getString("LocationTeaser")
                                    }

                                    if (jsondata.has("GuestRating")) {
                                        GuestRating = jsondata.getString("GuestRating")
                                    }

                                    if (jsondata.has("Location")) {
                                        var jsondata_Location = jsondata.getJSONObject("Location")

                                        if (jsondata_Location.has("Address")) {
                                            var jsondata_Address = jsondata_Location.getJSONObject("Address")

                                            // Address1 and Address2 are joined with a bare comma:
                                            // "A" and "B" give "A,B", and Address2 alone gives
                                            // ",B".
                                            if (jsondata_Address.has("Address1")) {
                                                Address = jsondata_Address.getString("Address1")
                                            }

                                            if (jsondata_Address.has("Address2")) {
                                                Address =
                                                    Address + "," + jsondata_Address.getString("Address2")
                                            }

                                        }
                                    }

                                    if (jsondata.has("GuestReviewCount")) {
                                        GuestReviewCount = jsondata.getString("GuestReviewCount")
                                    }

                                    // Links, when present, must hold WebSearchResult with an Href;
                                    // getString throws if either is missing.
                                    if (jsondata.has("Links")) {
                                        var jsondata_Links = jsondata.getJSONObject("Links")
                                        var jsondata_WebSearchResult = jsondata_Links.getJSONObject("WebSearchResult")
                                        web_link = jsondata_WebSearchResult.getString("Href")
                                    }

                                    // Every rate plan of every room type overwrites Price and
                                    // CurrencyType, so the values kept are those of the last plan
                                    // in the last room type. Price is Currency, a literal '$',
                                    // then Value: Currency "AUD" and Value "120" give "AUD$120".
                                    if (jsondata.has("RoomTypes")) {
                                        var jsondata_RoomTypes = jsondata.getJSONArray("RoomTypes")

                                        for (j in 0 until jsondata_RoomTypes.length()) {
                                            var jsondata_sub = jsondata_RoomTypes.getJSONObject(j)

                                            var jsondata_RatePlans = jsondata_sub.getJSONArray("RatePlans")

                                            for (k in 0 until jsondata_RatePlans.length()) {
                                                var jsondata_Price = jsondata_RatePlans.getJSONObject(k)
                                                var jsondata_TotalPrice =
                                                    jsondata_Price.getJSONObject("Price")

                                                var jsondata_TotalPrice2 =
                                                    jsondata_TotalPrice.getJSONObject("TotalPrice")

                                                Price =
                                                    jsondata_TotalPrice2.getString("Currency") + "$" + jsondata_TotalPrice2.getString(
                                                        "Value"
                                                    )

                                                CurrencyType = jsondata_TotalPrice2.getString("Currency")

                                            }
                                        }
                                    }


                                    if (jsondata.has("ThumbnailUrl")) {
                                        // replace removes every occurrence of "_t" in the URL, so
                                        // "img_t.jpg" becomes "img.jpg".
                                        ThumbnailUrl = jsondata.getString("ThumbnailUrl").replace("_t","")
                                    }


                                    var hotel = Hotels(
                                        Id,
                                        Name,
                                        LocationTeaser,
                                        GuestRating,
                                        "5",
                                        GuestReviewCount,
                                        Price,
                                        CurrencyType,
                                        ThumbnailUrl,
                                        Address,
                                        web_link
                                    )
                                    hotel_list.add(hotel)
                                }

                                // With no hotels no adapter is built; the finally block then
                                // notifies whatever adapter recyclerView last pointed to, which
                                // may be the suggestion list.
                                if (hotel_list.size != 0) {



                                    // Points the shared recyclerView field at
                                    // shop_category_recycler and builds a new HotelAdapter over
                                    // hotel_list on every non-empty response.
                                    recyclerView = findViewById<RecyclerView>(R.id.shop_category_recycler).apply {

                                        /* Step 10 adding layout manager*/

                                        layoutManager = LinearLayoutManager(this@TravelActivity,LinearLayoutManager.VERTICAL,false)
                                        itemAnimator = DefaultItemAnimator()


                                        adapter = HotelAdapter(hotel_list) { hotel, position, stringExtra, object1 ->
                                            println("Item Clicked index " + position + " and  title :- " + hotel.getHotel_name())

                                            val href = hotel.getHotel_href()
                                            // The tapped hotel's getHotel_href value is wrapped
                                            // and opened outside this app by redirect_href.
                                            redirect_href(href)

                                        }

                                        layoutManager = LinearLayoutManager(this@TravelActivity)

                                    }

                                }


                            } else {

                                // No Hotels key: the list is emptied, and recyclerView's adapter
                                // is notified here and again in finally.
                                Log1.i("Myy API status data has ", "not Hotels")

                                hotel_list.clear()
                                if (::recyclerView.isInitialized) {
                                    recyclerView.getAdapter()?.notifyDataSetChanged()
                                }
                            }


                        } finally {
                            if (::recyclerView.isInitialized) {
                                recyclerView.getAdapter()?.notifyDataSetChanged();
                            }

                        }


                    } else {

                        Log1.i("Myy getHotelData API status ", "not 200")

                    }


                }

                // On failure only the loader is stopped; the hotel list already shown stays on
                // screen.
                override fun onError(error: ANError) {

                    Log1.i("Myy getHotelData API onError ", ":- " + error)
                    stopAnim()

                }
            })

    }

    /**
     * The pubref joins the site title and subclub name with '-'. strTmp is percent-encoded and
     * appended after "destination:". Unlike the category buttons, this opens the link through
     * ACTION_VIEW in another app. startActivity throws ActivityNotFoundException if nothing can
     * handle it.
     */
    fun redirect_href(strTmp: String) {

        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
        // getString defaults to "", so a missing title or subclub name still yields a pubref such
        // as "S-" or "-C".
        val site_title: String? = sharedPreferences?.getString(getString(R.string.SITE_TITLE), "")
        val user_subclub_name: String? = sharedPreferences?.getString(getString(R.string.user_subclub_name), "")


        // Uri.encode percent-encodes reserved characters of the hotel link, so ':' and '/' arrive
        // as %3A and %2F, the same form the category links write out by hand.
        val url = "https://prf.hn/click/camref:CAMREF_PLACEHOLDER/pubref:" + site_title + "-" + user_subclub_name + "/destination:" + Uri.encode(strTmp)
        Log1.i("Myy Item Clicked ", "index :------ " + url)

        val intent1 = Intent(Intent.ACTION_VIEW)
        intent1.data = Uri.parse(url)
        startActivity(intent1)
    }

    fun closeKeyboard() {
        // hideSoftInputFromWindow needs a window token; txtSearch's token identifies this window,
        // and flag 0 asks for a plain hide.
        val imm: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.hideSoftInputFromWindow(binding.txtSearch.getWindowToken(), 0)
    }


    /**
     * System back goes through gotoBackpress, so it never returns straight to the previous screen.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * With the drawer open, back only closes it. Otherwise HomeActivity is started without intent
     * flags and this activity is finished, so back leads to Home and not to the screen that opened
     * this one.
     */
    fun gotoBackpress() {
        val drawer: DrawerLayout =  findViewById(R.id.drawer_layoutBase)
        /* Step 1....If drawer is open*/

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            /* Step 2....close side drawer*/

            drawer.closeDrawer(GravityCompat.START)

        } else {

            /* Step 3....redirect on back button*/

            Log1.i("Myy inside TravelActivity = ", "onBackPressed")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
