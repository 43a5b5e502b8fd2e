/*
 * Shows the signed-in user's stored notifications in a list, lets the user open the screen each
 * one points to, and deletes one with a left swipe, which can be undone from a snackbar. The rows
 * come from the local DBHelper, filtered by the user id kept in the login shared preferences. Each
 * load, whether first open, pull-to-refresh, retry, swipe or undo, reads the table again and
 * attaches a new NotificationAdapter rather than changing the old one. The error view serves as
 * the empty state and is shown whenever a load returns zero rows. A tap maps the row's
 * notification_redirect string to an activity through an if/else chain repeated in each listener.
 */
package com.mivodor.Notification

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.HomeActivity
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.LocalShopDealsAndCoupon.LocalShopDealCouponActivity
import com.mivodor.LoginOptionActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyOrder.OrderDetailActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Notification.Database.DBHelper
import com.mivodor.Notification.SwipeToLeft.RecyclerItemTouchHelper
import com.mivodor.OnlineStores.OnlineShopActivity
import com.mivodor.Product.PopularCategoryActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityNotificationBinding

/**
 * Built on NewBaseActivity, which supplies the toolbar, drawer and bottom menu around this
 * screen's content; as the RecyclerItemTouchHelperListener it receives the swipe events that
 * onSwiped handles.
 */
class NotificationActivity : NewBaseActivity(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    val TAG = "Myy NotificationActivity "

    /**
     * Binding for the shared base layout, which holds the toolbar, drawer and content frame;
     * binding below is the notification content placed inside that frame.
     */
    private lateinit var binding2: ActivityNewBaseBinding
    private lateinit var binding: ActivityNotificationBinding

    private var viewOfLayout: View? = null
    private lateinit var recyclerView: RecyclerView

    /**
     * Local notification store; every list shown here is a fresh getAllCotacts read from it, and
     * swipes and undo write to it.
     */
    private lateinit var mydb: DBHelper

    /**
     * Set in onCreate and again in onSwiped; the lists actually shown after refresh, retry, swipe
     * and undo use local adapters with the same name instead of this field.
     */
    lateinit var adapter: NotificationAdapter

    private var viewManager: RecyclerView.LayoutManager? = null
    private var viewAdapter: RecyclerView.Adapter<*>? = null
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

    val notification_list: ArrayList<Notification> = ArrayList()
    /**
     * Holds the rows read in onCreate and re-read in onSwiped; lateinit, so it stays unassigned if
     * onCreate takes the logged-out branch.
     */
    lateinit var array_list: ArrayList<Notification>

    /**
     * Root view that the undo snackbar attaches to.
     */
    lateinit var mainView: LinearLayout
    lateinit var swipeContainer: SwipeRefreshLayout

    /**
     * Builds the screen, loads the user's notifications once, and registers the refresh, retry and
     * swipe handlers; a logged-out user is sent to the login screen and this activity finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the content view first, and this screen's own layout is then
        // added to its content_frameBase, so findViewById below can find ids from either layout.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        var contentFrameLayout =
            findViewById<FrameLayout>(R.id.content_frameBase)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        contentFrameLayout.addView(binding.root)

        var backTitle: ImageView = findViewById(R.id.backButtonBase)
        // The toolbar back icon takes the same path as the system back key: close the drawer if it
        // is open, otherwise go home.
        backTitle.setOnClickListener {
            gotoBackpress()
        }

        // Base-class setup: theme colours, then a toolbar with a centred "Notifications" title,
        // then the bottom and side menus told which screen is active.
        super.changeColorsOfApp()
        super.adjustToolbar(
            "AppIcon",
            "Notifications",
            "Center",
            "Home",
            "WithDrawerAndBottom"
        )
        super.accessBottomAndSideMenu("NotificationActivity")

        val window = window
        // Keeps the soft keyboard hidden when the screen opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Hidden until a load returns no rows.
        binding.myNotificationErrorView.visibility = View.INVISIBLE

        // Spaces are stripped because Color.parseColor accepts only the compact form, e.g. "#12 34
        // 56" becomes "#123456"; a value it still cannot parse throws here, outside the try below.
        binding.myNotificationloading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // Created before any listener that reads it is registered, so refresh, retry and swipe can
        // use it.
        mydb = DBHelper(this)
        mainView = findViewById(R.id.mainView)
        swipeContainer = findViewById(R.id.swipeContainer)

        // The refresh spinner cycles through the site colour first and then three stock holo
        // colours.
        swipeContainer.setColorSchemeColors(
            Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")), resources.getColor(android.R.color.holo_green_light),
            resources.getColor(android.R.color.holo_orange_light), resources.getColor(android.R.color.holo_red_light)
        )

        recyclerView = findViewById<RecyclerView>(R.id.my_notification_recycler)

        // use a linear layout manager
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager

        // DefaultItemAnimator animates inserts and removals, such as the removeItem call in
        // onSwiped.
        recyclerView.itemAnimator = DefaultItemAnimator()

        // Any exception from the database read or the adapter setup is caught and logged, leaving
        // the list with no adapter instead of ending the activity.
        try {
            var share_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            // A missing user id key yields the default "", which is treated the same as logged
            // out.
            var login_user_id_ = share_pref?.getString(getString(R.string.user_id), "")
            Log1.i(TAG, "login_btn setOnClickListener login_user_id_ = ${login_user_id_}")
            if (login_user_id_ != "") {
                Log1.i(TAG, "login_btn login - show notification")
                array_list = mydb.getAllCotacts(login_user_id_)
                Log1.i(TAG, "array_list 1 size = ${array_list.size}")
                // Example: a user with zero stored rows sees the error view as the empty state;
                // with three rows it stays hidden.
                if (array_list.size == 0) {
                    binding.myNotificationErrorView.visibility = View.VISIBLE
                } else {
                    binding.myNotificationErrorView.visibility = View.INVISIBLE
                }
            } else {
                Log1.i(TAG, "login_btn logout - hide notification")
                // push_view tells the login screen which screen sent the user; finish() removes
                // this one from the back stack.
                var move = Intent(this@NotificationActivity, LoginOptionActivity::class.java)
                move.putExtra("push_view", "NotificationActivity")
                startActivity(move)
                finish()
            }
            // set an adapter while passing the notification list to the constructor
            adapter = NotificationAdapter(array_list!!, object : NotificationAdapter.OnItemClickListener {

                override fun onItemClick(item: Notification, possition: Int, objectItemName: String) {
                    // Stops the loading animation before leaving for another screen.
                    stopAnim()
                    Log1.i(TAG, "Notification Item Clicked index $possition and Notification title :- ${item.notification_title} and Redirect :- ${item.notification_redirect} and object name :- $objectItemName")

                    // Matches are exact and case-sensitive ("Dashboard" has a capital D); a value
                    // that fits no branch does nothing on tap.
                    if (item.notification_redirect == "onlineshop") {
                        val intent = Intent(this@NotificationActivity, OnlineShopActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopproduct") {
                        val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopsales") {
                        val intent = Intent(this@NotificationActivity, ComingSoonActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopcoupon") {
                        val intent = Intent(this@NotificationActivity, OnlineShopDealCouponActivity::class.java)
                        intent.putExtra("affiliate_id", "")
                        intent.putExtra("push_view", "other")
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshop") {
                        val intent = Intent(this@NotificationActivity, LocalShopActivity::class.java)
                        intent.putExtra("state_id", "")
                        intent.putExtra("zone_id", "")
                        intent.putExtra("region_id", "")
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshopcoupon") {
                        val intent = Intent(this@NotificationActivity, LocalShopDealCouponActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshopproduct") {
                        val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "ecards") {
                        val intent = Intent(this@NotificationActivity, EgiftCardActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "order") {
                        // In this first listener "order", "notification" and "Dashboard" all open
                        // MyOrderActivity, and both "onlineshopproduct" and "localshopproduct"
                        // open PopularCategoryActivity.
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "notification") {
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "order_detail") {
                        // Only the order id is passed to the detail screen; the other order fields
                        // go as empty strings, and comes_from names this entry point.
                        Log1.i(TAG, "Notification Item Clicked item.notification_orderid = ${item.notification_orderid}")
                        val intent = Intent(this@NotificationActivity, OrderDetailActivity::class.java)
                        intent.putExtra("comes_from", "MyNotificationViewAllActivity")
                        intent.putExtra("item_id", item.notification_orderid)
                        intent.putExtra("item_status", "")
                        intent.putExtra("item_price", "")
                        intent.putExtra("item_shopid", "")
                        intent.putExtra("item_order_date", "")
                        intent.putExtra("item_orderitem_ecardid", "")
                        startActivity(intent)
                    } else if (item.notification_redirect == "Dashboard") {
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    }

                }
            })

            // Attached only once the adapter is built; if the try fails before this line, the list
            // stays empty.
            recyclerView.adapter = adapter

        } catch (e: Exception) {
            // Catches everything from the load above, including the unassigned array_list after
            // the logout redirect.
            Log1.i(TAG, "Error in array_list fill data = ${e}")
        }

        // Pull-to-refresh reads the user id again and rebuilds the list from the database, so rows
        // added since the screen opened appear.
        swipeContainer.setOnRefreshListener {
            var share_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_user_id_ = share_pref?.getString(getString(R.string.user_id), "")

            var finalArray_list: ArrayList<Notification> = ArrayList()
            // The empty ArrayList made on the line above is replaced at once by the database
            // result.
            finalArray_list = mydb.getAllCotacts(login_user_id_)
            Log1.i(TAG, "finalArray_list 2 size = ${finalArray_list.size}")
            if (finalArray_list.size == 0) {
                binding.myNotificationErrorView.visibility = View.VISIBLE
            } else {
                binding.myNotificationErrorView.visibility = View.INVISIBLE
            }
            // Each refresh builds a new adapter; its listener has the same branches as the first
            // one except "order", so rows with that redirect do nothing on tap after a refresh.
            val adapter = NotificationAdapter(finalArray_list, object : NotificationAdapter.OnItemClickListener {

                override fun onItemClick(item: Notification, possition: Int, objectItemName: String) {
                    stopAnim()
                    Log1.i(
                        TAG, "swipeContainer Item Clicked index $possition and " + "Notification title :- ${item.notification_title} and Redirect :- ${item.notification_redirect}" + " and object name :- $objectItemName"
                    )
                    if (item.notification_redirect == "notification") {
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "order_detail") {
                        Log1.i(TAG, "swipeContainer Item Clicked item.notification_orderid = ${item.notification_orderid}")
                        val intent = Intent(this@NotificationActivity, OrderDetailActivity::class.java)
                        intent.putExtra("comes_from", "MyNotificationViewAllActivity")
                        intent.putExtra("item_id", item.notification_orderid)
                        intent.putExtra("item_status", "")
                        intent.putExtra("item_price", "")
                        intent.putExtra("item_shopid", "")
                        intent.putExtra("item_order_date", "")
                        intent.putExtra("item_orderitem_ecardid", "")
                        startActivity(intent)
                    } else if (item.notification_redirect == "Dashboard") {
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshop") {
                        val intent = Intent(this@NotificationActivity, OnlineShopActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopproduct") {
                        val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopsales") {
                        val intent = Intent(this@NotificationActivity, ComingSoonActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopcoupon") {
                        val intent = Intent(
                            this@NotificationActivity, OnlineShopDealCouponActivity::class.java
                        )
                        intent.putExtra("affiliate_id", "")
                        intent.putExtra("push_view", "other")
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshop") {
                        val intent = Intent(this@NotificationActivity, LocalShopActivity::class.java)
                        intent.putExtra("state_id", "")
                        intent.putExtra("zone_id", "")
                        intent.putExtra("region_id", "")
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshopcoupon") {
                        val intent = Intent(this@NotificationActivity, LocalShopDealCouponActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshopproduct") {
                        val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "ecards") {
                        val intent = Intent(this@NotificationActivity, EgiftCardActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

            // The new adapter replaces whatever adapter was attached.
            recyclerView.adapter = adapter

            // The reload above runs on the calling thread, so the spinner can be stopped as soon
            // as the adapter is set.
            swipeContainer.isRefreshing = false
        }

        var errorView = binding.myNotificationErrorView
        // Retry hides the error view, stops the loader and any refresh spinner, then reloads, and
        // shows the error view again if the table is still empty for this user.
        errorView.setRetryListener {
            binding.myNotificationErrorView.visibility = View.INVISIBLE
            stopAnim()
            swipeContainer.isRefreshing = false

            var share_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_user_id_ = share_pref?.getString(getString(R.string.user_id), "")

            var finalArray_list: ArrayList<Notification> = ArrayList()
            finalArray_list = mydb.getAllCotacts(login_user_id_)
            Log1.i(TAG, "finalArray_list retry size = ${finalArray_list.size}")
            if (finalArray_list.size == 0) {
                binding.myNotificationErrorView.visibility = View.VISIBLE
            } else {
                binding.myNotificationErrorView.visibility = View.INVISIBLE
            }
            // Unlike the other reloads, this adapter's onItemClick body is empty, so taps on rows
            // loaded by a retry start no activity.
            val adapter = NotificationAdapter(finalArray_list, object : NotificationAdapter.OnItemClickListener {

                override fun onItemClick(item: Notification, possition: Int, objectItemName: String) {

                }
            })

            recyclerView.adapter = adapter
        }

        // A RecyclerItemTouchHelper is made with 0 and ItemTouchHelper.LEFT and this activity as
        // its listener, then attached to the list, so swipe events reach onSwiped below.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView)
    }

    /**
     * Starts the loading indicator.
     */
    fun startAnim() {
        binding.myNotificationloading.start()
    }

    /**
     * Stops the loading indicator; it is called before every navigation and on retry.
     */
    fun stopAnim() {
        binding.myNotificationloading.stop()
    }

    /**
     * Deletes the swiped row from the database, rebuilds the list, and offers UNDO, which
     * reinserts a copy of the row under the current user id.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        // Only NotificationHolder rows are handled; a swipe on any other holder type changes
        // nothing.
        if (viewHolder is NotificationAdapter.NotificationHolder) {
            // get the removed item name to display it in snack bar
            var share_pref = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_user_id_ = share_pref?.getString(getString(R.string.user_id), "")
            // Re-reads the table so the adapter position can index into it; this holds only while
            // getAllCotacts returns rows in the order they are shown.
            array_list = mydb.getAllCotacts(login_user_id_)

            val name = array_list.get(viewHolder.getAdapterPosition()).notification_message

            // backup of removed item for undo purpose
            val deletedIndex = viewHolder.getAdapterPosition()
            val deletedItem = array_list.get(viewHolder.getAdapterPosition())

            Log1.i(TAG, "finalArray_list 3 size inside swipe at deletedIndex = ${deletedIndex}")

            // Shared tap handler for the post-swipe list; like the refresh listener it has no
            // "order" branch.
            val swipeListener = object : NotificationAdapter.OnItemClickListener {

                override fun onItemClick(item: Notification, possition: Int, objectItemName: String) {
                    stopAnim()
                    Log1.i(TAG, "onSwiped Item Clicked index $possition and Notification title :- ${item.notification_title} and Redirect :- ${item.notification_redirect} and object name :- $objectItemName")

                    if (item.notification_redirect == "notification") {
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "order_detail") {
                        Log1.i(TAG, "onSwiped Item Clicked item.notification_orderid = ${item.notification_orderid}")
                        val intent = Intent(this@NotificationActivity, OrderDetailActivity::class.java)
                        intent.putExtra("comes_from", "MyNotificationViewAllActivity")
                        intent.putExtra("item_id", item.notification_orderid)
                        intent.putExtra("item_status", "")
                        intent.putExtra("item_price", "")
                        intent.putExtra("item_shopid", "")
                        intent.putExtra("item_order_date", "")
                        intent.putExtra("item_orderitem_ecardid", "")
                        startActivity(intent)
                    } else if (item.notification_redirect == "Dashboard") {
                        val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshop") {
                        val intent = Intent(this@NotificationActivity, OnlineShopActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopproduct") {
                        val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopsales") {
                        val intent = Intent(this@NotificationActivity, ComingSoonActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "onlineshopcoupon") {
                        val intent = Intent(this@NotificationActivity, OnlineShopDealCouponActivity::class.java)
                        intent.putExtra("affiliate_id", "")
                        intent.putExtra("push_view", "other")
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshop") {
                        val intent = Intent(this@NotificationActivity, LocalShopActivity::class.java)
                        intent.putExtra("state_id", "")
                        intent.putExtra("zone_id", "")
                        intent.putExtra("region_id", "")
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshopcoupon") {
                        val intent = Intent(this@NotificationActivity, LocalShopDealCouponActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "localshopproduct") {
                        val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                        startActivity(intent)
                    } else if (item.notification_redirect == "ecards") {
                        val intent = Intent(this@NotificationActivity, EgiftCardActivity::class.java)
                        startActivity(intent)
                    }

                }
            }
            // This assigns the adapter field from the list read above, and the next line removes
            // the swiped position from it; that adapter is never attached to the RecyclerView.
            adapter = NotificationAdapter(array_list!!, swipeListener)

            adapter!!.removeItem(viewHolder.getAdapterPosition())

            Log1.i(TAG, "swipe removeItem at id = ${viewHolder.getAdapterPosition()}")

            // remove the item from database
            var item_id_next = deletedItem.notification_id
            // Deletes by notification_id converted to Int, so the stored id has to be a whole
            // number in Int range for the conversion to succeed.
            var is_deleted = mydb.deleteContact(item_id_next.toInt())
            // A result of -1 is logged as not removed; any other result, null included, is logged
            // as success.
            if (is_deleted != null && is_deleted == -1) {
                Log1.i(TAG, "swipe not removeItem at = ${item_id_next.toInt()} is del = $is_deleted")
            } else {
                Log1.i(TAG, "swipe successfully removeItem at = ${item_id_next.toInt()} is del = $is_deleted")
            }

            var share_pref2 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var login_user_id_2 = share_pref2?.getString(getString(R.string.user_id), "")
            var finalArray_list2: ArrayList<Notification> = ArrayList()
            // Reloads after the delete, so the shown list and the empty-state check reflect the
            // database, e.g. three rows before the swipe and two after.
            finalArray_list2 = mydb.getAllCotacts(login_user_id_2)
            Log1.i(TAG, "finalArray_list 5 size = ${finalArray_list2.size}")
            if (finalArray_list2.size == 0) {
                binding.myNotificationErrorView.visibility = View.VISIBLE
            } else {
                binding.myNotificationErrorView.visibility = View.INVISIBLE
            }

            // This adapter's click listener passes taps to the swipe listener above, so rows keep
            // the same navigation after a swipe.
            val adapter = NotificationAdapter(finalArray_list2, object : NotificationAdapter.OnItemClickListener {

                override fun onItemClick(item: Notification, possition: Int, objectItemName: String) {
                    swipeListener.onItemClick(item, possition, objectItemName)
                }
            })

            // The database reload drives what is shown, not the removeItem call above.
            recyclerView.adapter = adapter

            // showing snack bar with Undo option
            val snackbar = Snackbar.make(mainView, "$name removed from list!", Snackbar.LENGTH_LONG)
            // Undo runs only if tapped while the snackbar is visible; otherwise the delete stays.
            snackbar.setAction("UNDO", View.OnClickListener { // undo is selected, restore the deleted item

                var share_pref2 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var login_user_id_2 = share_pref2?.getString(getString(R.string.user_id), "")

                Log1.i(TAG, "Item Clicked deletedItem.notification_orderid = ${deletedItem.notification_orderid}")

                // Reinserts the saved fields as a new row, with the user id read at undo time
                // rather than one stored on the item; the id is not among the fields passed.
                var checksave = mydb.insertContact(
                    deletedItem.notification_title,
                    deletedItem.notification_message,
                    deletedItem.notification_date,
                    deletedItem.notification_redirect,
                    deletedItem.notification_url,
                    deletedItem.notification_type,
                    login_user_id_2,
                    deletedItem.notification_orderid
                )
                // insertContact returns a Boolean; either result is only logged, and the list is
                // reloaded in both cases.
                if (checksave) {
                    Log1.i(TAG, "Undo save again in database done")
                } else {
                    Log1.i(TAG, "Undo save again in database not done")
                }

                var share_pref3 = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                var login_user_id_3 = share_pref3?.getString(getString(R.string.user_id), "")

                Log1.i(TAG, "array_list size = ${array_list.size}")
                // Reloads from the database, so the restored row appears in whatever position the
                // query now places it.
                var array_list_undo: ArrayList<Notification> = mydb.getAllCotacts(login_user_id_3)
                Log1.i(TAG, "array_list_undo size = ${array_list_undo.size}")
                if (array_list_undo.size == 0) {
                    binding.myNotificationErrorView.visibility = View.VISIBLE
                } else {
                    binding.myNotificationErrorView.visibility = View.INVISIBLE
                }
                // Same branches as the swipe listener, without "order".
                val adapter = NotificationAdapter(array_list_undo, object : NotificationAdapter.OnItemClickListener {

                    override fun onItemClick(item: Notification, possition: Int, objectItemName: String) {
                        stopAnim()
                        Log1.i(TAG, "Undo Item Clicked index $possition and Notification title :- ${item.notification_title} and Redirect :- ${item.notification_redirect} and object name :- $objectItemName")

                        if (item.notification_redirect == "notification") {
                            val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "order_detail") {
                            Log1.i(TAG, "Undo Item Clicked item.notification_orderid = ${item.notification_orderid}")
                            val intent = Intent(this@NotificationActivity, OrderDetailActivity::class.java)
                            intent.putExtra("comes_from", "MyNotificationViewAllActivity")
                            intent.putExtra("item_id", item.notification_orderid)
                            intent.putExtra("item_status", "")
                            intent.putExtra("item_price", "")
                            intent.putExtra("item_shopid", "")
                            intent.putExtra("item_order_date", "")
                            intent.putExtra("item_orderitem_ecardid", "")
                            startActivity(intent)
                        } else if (item.notification_redirect == "Dashboard") {
                            val intent = Intent(this@NotificationActivity, MyOrderActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "onlineshop") {
                            val intent = Intent(this@NotificationActivity, OnlineShopActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "onlineshopproduct") {
                            val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "onlineshopsales") {
                            val intent = Intent(this@NotificationActivity, ComingSoonActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "onlineshopcoupon") {
                            val intent = Intent(this@NotificationActivity, OnlineShopDealCouponActivity::class.java)
                            intent.putExtra("affiliate_id", "")
                            intent.putExtra("push_view", "other")
                            startActivity(intent)
                        } else if (item.notification_redirect == "localshop") {
                            val intent = Intent(this@NotificationActivity, LocalShopActivity::class.java)
                            intent.putExtra("state_id", "")
                            intent.putExtra("zone_id", "")
                            intent.putExtra("region_id", "")
                            startActivity(intent)
                        } else if (item.notification_redirect == "localshopcoupon") {
                            val intent = Intent(this@NotificationActivity, LocalShopDealCouponActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "localshopproduct") {
                            val intent = Intent(this@NotificationActivity, PopularCategoryActivity::class.java)
                            startActivity(intent)
                        } else if (item.notification_redirect == "ecards") {
                            val intent = Intent(this@NotificationActivity, EgiftCardActivity::class.java)
                            startActivity(intent)
                        }

                    }
                })

                recyclerView.adapter = adapter

                // Scrolls to the index the row had before the swipe, which may differ from where
                // the reloaded list now places it.
                recyclerView.scrollToPosition(deletedIndex)

                Log1.i(TAG, "swipe restoreItem at = $deletedIndex is $deletedItem")
            })
            // Yellow action text on the snackbar's UNDO button.
            snackbar.setActionTextColor(Color.YELLOW)
            snackbar.show()
        }
    }

    /**
     * The system back key uses the same drawer-or-home logic as the toolbar back icon.
     */
    override fun onBackPressed() {
        gotoBackpress()
    }

    /**
     * Back navigation always goes to HomeActivity when the drawer is closed, rather than to
     * whatever screen came before.
     */
    fun gotoBackpress() {
        var drawer_layoutBase = findViewById<DrawerLayout>(R.id.drawer_layoutBase)
        // An open start drawer is closed first and the screen stays, so two presses are needed to
        // leave with the drawer open.
        if (drawer_layoutBase.isDrawerOpen(Gravity.START)) {
            drawer_layoutBase.closeDrawer(Gravity.START)
        } else {
            Log1.i(TAG, "inside onBackPressed")
            // Starts HomeActivity and finishes this activity, so it is not left on the back stack.
            var move = Intent(this, HomeActivity::class.java)
            startActivity(move)
            finish()
        }
    }
}
