/*
 * Loads the signed-in user's vault cards from a server endpoint and lists them in a RecyclerView
 * with a live search filter. A tapped card is handed to ScanActivity, and a barcode result coming
 * back is turned into a launch of LoyaltyCardEditActivity. onCreate must run first: it binds the
 * views, copies intent extras into fields and starts getEVaultData, whose success handler builds
 * mEvaultAdapter over egift_card_list and first assigns recyclerView. getEVaultData, loadMore and
 * deleteEVaultcard share egift_card_list, the my_ecard_barcodegenerate field and the
 * barcode_detail preferences, where card taps write the evault_id and barcode values that
 * onActivityResult and the edit action read back. A second group of members runs a long-click
 * action mode and a sort dialog over a local loyalty-card cursor through mAdapter and mDB, and
 * back navigation picks its target from a stored eVaultComeFrom value.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.android.material.tabs.TabLayout
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultActivityDashboard
import com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.EVaultAdapter
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityEvaultInner3Binding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.UnsupportedEncodingException
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException
import org.json.JSONObject

/**
 * Views are reached only through the binding created in onCreate, so every method that touches
 * binding, including the network callbacks, assumes onCreate has already run. The lateinit fields
 * throw UninitializedPropertyAccessException if read before their first assignment, so the order
 * in which loads, taps and long clicks happen matters for which members are usable.
 */
class EVaultInnerActivity3 : CatimaAppCompatActivity() {
    /**
     * Log prefix returned by getTAG(); the companion TAG holds the same text.
     */
    private val tag = "Myy EVaultInnerActivity3 "
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: ActivityEvaultInner3Binding
    /**
     * Cursor adapter for the local loyalty cards. The action-mode callback, toggleSelection and
     * updateLoyaltyCardList all read its selection and item count, so it must be assigned before a
     * long click or a list refresh reaches them.
     */
    lateinit var mAdapter: LoyaltyCardCursorAdapter
    /**
     * Replaced by a new EVaultAdapter on every successful getEVaultData response. The search
     * TextWatcher checks ::mEvaultAdapter.isInitialized, so text typed before the first response
     * only logs and filters nothing.
     */
    lateinit var mEvaultAdapter: EVaultAdapter
    lateinit var mCardList: RecyclerView
    lateinit var mNoMatchingCardsText : View
    /**
     * Group passed to getLoyaltyCardCursor. updateLoyaltyCardList casts it with as Group?, so it
     * may hold null or a Group; any other value, such as a tab tag of another type, throws
     * ClassCastException there.
     */
    protected var mGroup:Any? = null
    lateinit var mGestureDetector: GestureDetector
    /**
     * Searched for the action_search item by onResume, onActivityResult and onBackPressed; each of
     * them checks it for null first.
     */
    var mMenu: Menu? = null
    /**
     * Both come from the launching intent in onCreate and are null when the extra is missing.
     * Several methods read evault_id from the barcode_detail preferences into a local of the same
     * name, which shadows this field inside those blocks.
     */
    var ecard_id : String? = null
    var evault_id : String? = null
    var selected_cat_id = "0"

    /**
     * Given an empty Runnable by loadMore on its error path and when offline; the offline path
     * posts it on handler after 2000 milliseconds.
     */
    lateinit var my_runnable: Runnable
    /**
     * One-shot search override. When it is not empty, getEVaultData and loadMore use it in place
     * of the search box text and reset it to "", so the next call falls back to whatever the box
     * holds.
     */
    var str_txt = ""
    /**
     * A Handler built without a Looper binds to the Looper of the thread that creates the
     * activity, which for activities the system starts is the main thread.
     */
    var handler: Handler = Handler()
    /**
     * Set back to false after each response, request error or parse failure in getEVaultData and
     * loadMore.
     */
    var isLoading: Boolean = false
    /**
     * Reset to 0 at the start of every online getEVaultData call.
     */
    var pageList = 0
    /**
     * Read by the search TextWatcher together with the box text; cleared when the keyboard search
     * action fires and when loadMore consumes a pending str_txt.
     */
    var atoz = false

    /**
     * Rows parsed by getEVaultData and loadMore are appended here, and each new EVaultAdapter is
     * built over this list. Its size also decides, on the error and offline paths, whether the
     * empty-state view replaces the list or rows already loaded stay on screen.
     */
    var egift_card_list: java.util.ArrayList<com.mivodor.EGiftCard.EgiftCardPojo> = ArrayList()

    /**
     * Starts at "101" and is replaced in onCreate by the stored new_site_id, or by
     * R.string.site_id when that key is absent. The requests take site_id from Singleton1, not
     * from this field.
     */
    var NEW_SITE_ID = "101"
    var NEW_SITE_NAME = ""

    lateinit var mHelpText : View
    private var mNoGroupCardsText:View? = null

    /**
     * Index of the group tab that the delete handler and the sort menu use to read the TabLayout's
     * current tab.
     */
    protected var selectedTab = 0

    /**
     * card_title comes from the intent and is also saved as mycardname. The barcode fields start
     * from intent extras, are overwritten while rows are parsed and on each card tap, and
     * onActivityResult forwards whatever values they hold at that moment.
     */
    var card_title : String? = null
    var my_ecard_barcodegenerate : String? = null
    var my_ecard_barcodetype : String? = null

    /**
     * Built with the activity as context when the activity object is constructed, before onCreate.
     * updateLoyaltyCardList reads through this helper, while the delete action opens a separate
     * LoyaltyCardDbHelper for its writes.
     */
    private val mDB = LoyaltyCardDbHelper(this)

    /**
     * Search text, sort order and direction fed to getLoyaltyCardCursor. They start as "", Alpha
     * and Ascending; setSort replaces the last two and persists them, and onResume and
     * onActivityResult change the filter.
     */
    protected var mFilter = ""
    protected var mOrder = LoyaltyCardDbHelper.LoyaltyCardOrder.Alpha
    protected var mOrderDirection = LoyaltyCardDbHelper.LoyaltyCardOrderDirection.Ascending
    /**
     * Non-null only while the long-click contextual bar is showing: enableActionMode sets it and
     * onDestroyActionMode clears it, so a null check tells whether a selection is in progress.
     */
    private var mCurrentActionMode: ActionMode? = null
    /**
     * Callback for the contextual bar over selected loyalty cards. The menu is inflated once when
     * the mode starts, each item reads mAdapter.selectedItems, and ending the mode by any route
     * clears the selection through onDestroyActionMode.
     */
    private val mCurrentActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        // Returning true lets the mode start; returning false would cancel it before it appears.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val inflater = mode.menuInflater
            inflater.inflate(R.menu.card_longclick_menu, menu)
            return true
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.action_copy_to_clipboard) {
                val clipBoard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                val selectedItemCount = mAdapter.selectedItemCount

                // One selected card copies just its card id; several copy one "store: cardId" line
                // per card, joined by newlines with none after the last. Example: cards (A, 123)
                // and (B, 456) copy "A: 123\nB: 456".
                val cardIDsClip = if (selectedItemCount == 1) {
                    (mAdapter.selectedItems[0] as LoyaltyCard).cardId
                } else {
                    val buffer = StringBuilder()
                    for (i in 0 until selectedItemCount) {
                        val row = mAdapter.selectedItems[i] as LoyaltyCard
                        buffer.append("${row.store}: ${row.cardId}")
                        if (i < selectedItemCount - 1) {
                            buffer.append("\n")
                        }
                    }
                    buffer.toString()
                }

                // The label string only names the clip for the clipboard; the text that gets
                // pasted is cardIDsClip.
                val clipData: ClipData = ClipData.newPlainText(getString(R.string.card_ids_copied), cardIDsClip)
                clipBoard.setPrimaryClip(clipData)

                // The plural toast text is chosen only when more than one card was copied.
                Toast.makeText(
                    this@EVaultInnerActivity3,
                    if (selectedItemCount > 1)
                        R.string.copy_to_clipboard_multiple_toast
                    else
                        R.string.copy_to_clipboard_toast,
                    Toast.LENGTH_LONG
                ).show()

                // finish() triggers onDestroyActionMode, which clears the adapter selection and
                // nulls mCurrentActionMode.
                mode.finish()
                return true
            }

            if (item.itemId == R.id.action_share) {
                val helper = ImportURIHelper(this@EVaultInnerActivity3)
                // If building the share URL throws UnsupportedEncodingException, a toast reports
                // it and the mode still ends below, so the selection is dropped either way.
                try {
                    helper.startShareIntent(mAdapter.selectedItems)
                } catch (e: UnsupportedEncodingException) {
                    Toast.makeText(this@EVaultInnerActivity3, R.string.failedGeneratingShareURL, Toast.LENGTH_LONG)
                        .show()
                    e.printStackTrace()
                }
                mode.finish()
                return true
            }

            if (item.itemId == R.id.action_edit) {
                // toggleSelection hides and disables the edit item unless exactly one card is
                // selected; this check throws IllegalArgumentException if the action is reached
                // with any other count.
                if (mAdapter.selectedItemCount != 1) {
                    throw IllegalArgumentException("Cannot edit more than 1 card at a time")
                }

                // The id goes in only through the bundle, while the other keys are set twice.
                // putExtras(bundle) runs after the direct putExtra calls, so for a shared key the
                // bundle's value is the one kept; here both carry the same value.
                val editIntent = Intent(applicationContext, LoyaltyCardEditActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("id", (mAdapter.selectedItems[0] as LoyaltyCard).id)
                bundle.putBoolean("update", true)
                bundle.putString("ecard_id", ecard_id)

                // evault_id comes from barcode_detail, where the last card tap in getEVaultData
                // stored it; it is "" if no tap has stored one.
                val sharedpreferences_ecard = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
                val evault_id = sharedpreferences_ecard.getString("evault_id", "")

                bundle.putString("evault_id", evault_id)
                bundle.putString("card_title", card_title)
                editIntent.putExtra("ecard_id", ecard_id)
                editIntent.putExtra("evault_id", evault_id)
                editIntent.putExtra("card_title", card_title)
                editIntent.putExtras(bundle)
                startActivity(editIntent)
                mode.finish()
                return true // consume event
            }

            if (item.itemId == R.id.action_delete) {
                val alertDialogBuilder = AlertDialog.Builder(this@EVaultInnerActivity3)
                // One card uses fixed strings. For n above one, n is passed both as the plural
                // quantity and as the format argument, so n = 3 picks the plural form and puts 3
                // into its placeholder.
                if (mAdapter.selectedItemCount == 1) {
                    alertDialogBuilder.setTitle(R.string.deleteTitle)
                    alertDialogBuilder.setMessage(R.string.deleteConfirmation)
                } else {
                    val n: Int = mAdapter.selectedItemCount
                    alertDialogBuilder.setTitle(
                        resources.getQuantityString(R.plurals.deleteCardsTitle, n, n)
                    )
                    alertDialogBuilder.setMessage(
                        resources.getQuantityString(R.plurals.deleteCardsConfirmation, n, n)
                    )
                }
                // Each selected card is removed from the database and its shortcut removed, then
                // the list reloads. selectedItems is read before updateLoyaltyCardList, because
                // that call finishes the action mode and the selection is cleared with it.
                alertDialogBuilder.setPositiveButton(R.string.confirm) { dialog, _ ->
                    val db = LoyaltyCardDbHelper(this@EVaultInnerActivity3)
                    for (card in mAdapter.selectedItems) {
                        Log1.i(getTAG(), "Deleting card: " + card.id)
                        db.deleteLoyaltyCard(card.id)
                        ShortcutHelper.removeShortcut(this@EVaultInnerActivity3, card.id)
                    }
                    // The group is re-read from the tab at selectedTab, so the reload filters by
                    // the group that tab carries; a missing tab gives null.
                    val tabs = findViewById<TabLayout>(R.id.groups)
                    val tab = tabs.getTabAt(selectedTab)
                    mGroup = tab?.tag
                    updateLoyaltyCardList()
                    dialog.dismiss()
                }
                alertDialogBuilder.setNegativeButton(R.string.cancel) {
                        dialog, _ -> dialog.dismiss()
                }
                val dialog = alertDialogBuilder.create()
                dialog.show()
                return true // consume event
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // The selection is cleared before mCurrentActionMode is nulled, so the adapter no
            // longer reports selected items once the mode is gone.
            mAdapter.clearSelections()
            mCurrentActionMode = null

            val activity = this@EVaultInnerActivity3
            // The animation index reset is posted to the list's message queue, so it runs after
            // the work already queued there rather than inside this callback.
            mCardList.post { activity.mAdapter.resetAnimationIndex() }
        }

        // Returns false to report no menu change; toggleSelection sets the edit item's visibility
        // itself before calling invalidate().
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
    }
    fun getTAG(): String {
        return tag
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views inflated afterwards use it. The
        // binding is inflated and set as content before any binding access in this method.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setTitle(R.string.app_name)
        binding = ActivityEvaultInner3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The category area stays hidden until a server response arrives, and the error and
        // offline paths hide it again.
        binding!!.categoryLv1.visibility = View.GONE

        /*    Change status bar and Navigation bar color   */

        window.run {
            // clear FLAG_TRANSLUCENT_STATUS flag:
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to draw the status and
            // navigation bar colors assigned below, and clearing FLAG_TRANSLUCENT_STATUS keeps a
            // translucent status bar from overriding them.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@EVaultInnerActivity3, R.color.statusbar_color)
            navigationBarColor = ContextCompat.getColor(this@EVaultInnerActivity3, R.color.statusbar_color)
        }

        /*    Change status bar and Navigation bar color   */

        AndroidNetworking.initialize(applicationContext)

        // The site colors come from Singleton1 as strings with spaces removed; Color.parseColor
        // throws IllegalArgumentException for text it cannot parse, such as an empty string, which
        // would stop onCreate at this point.
        binding!!.rvToolbareVault2.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))
        binding!!.evaultLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        // Resize mode shrinks the window's content area while the soft keyboard is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        /*   get site_id form SHARED PREFERENCE        */

        val sharedpreferences_login: SharedPreferences? = getSharedPreferences(resources.getString(R.string.login_detail), Context.MODE_PRIVATE)
        // getString falls back to the given default when the key is absent; the trailing
        // toString() turns a null result into the four-letter text "null" rather than leaving a
        // null.
        NEW_SITE_ID = sharedpreferences_login?.getString("new_site_id", resources?.getString(R.string.site_id).toString()).toString()
        NEW_SITE_NAME = sharedpreferences_login?.getString("new_site_name", getString(R.string.app_name)).toString()

        Log1.i(tag, "onCreateView NEW_SITE_ID from sp = $NEW_SITE_ID is")
        Log1.i(tag, "onCreateView NEW_SITE_NAME from sp = $NEW_SITE_NAME is")

        // getStringExtra returns null when a key is missing, so these fields can be null.
        ecard_id = intent.getStringExtra("ecard_id")
        evault_id = intent.getStringExtra("evault_id")

        card_title = intent.getStringExtra("card_title")

        // Saves card_title as mycardname in barcode_detail. apply() writes to disk asynchronously;
        // if card_title is null, putString with null removes the key instead of storing a value.
        val sharedPreference = applicationContext.getSharedPreferences(getString(R.string.barcode_detail),
            MODE_PRIVATE
        )
        var editor: SharedPreferences.Editor = sharedPreference.edit()
        editor.putString("mycardname", card_title)
        editor.apply()

        // Kept in fields so onActivityResult can pass them on to LoyaltyCardEditActivity.
        my_ecard_barcodetype = intent.getStringExtra("my_ecard_barcodetype")
        my_ecard_barcodegenerate = intent.getStringExtra("my_ecard_barcodegenerate")

        Log1.i(tag, "onCreate ecard_id = $ecard_id")
        Log1.i(tag, "onCreate evault_id = $evault_id")
        Log1.i(tag, "onCreate card_title = $card_title")

        // The toolbar back button skips the search collapse done in onBackPressed and routes
        // straight through gotoBackpress.
        binding!!.btnBack.setOnClickListener {
            Log1.i(tag, "binding.btnBack clicked")
            gotoBackpress()
        }

        // Home starts HomeActivity and finishes this screen, so it is not left on the back stack.
        binding!!.btnHome.setOnClickListener {
            val intent123 = Intent(this, HomeActivity::class.java)
            startActivity(intent123)
            finish()
        }

        // Sends the first list request. The retry listeners below call the same method, and each
        // call appends the rows it parses to egift_card_list.
        getEVaultData()

        // Both error views retry with the same request, so a retry from either one reloads with
        // the current search text.
        binding!!.eVaultInternetErrorView2.setRetryListener{
            getEVaultData()
        }

        binding!!.eVaultErrorView2.setRetryListener{
            getEVaultData()
        }

        binding!!.imgSearch3?.setOnClickListener {
            Log1.i("Myy EVaulInnerActivity3 category ", "imgSearch3")
        }

        // Returning true consumes every editor action, so the keyboard's default handling does not
        // run. Only the search action changes state, clearing atoz; no request is sent here, since
        // filtering comes from the TextWatcher below.
        binding!!.txtSearchEvault3?.setOnEditorActionListener { view, actionId, event ->
            Log1.i("Myy EVaulInnerActivity3 category ", "binding.txtSearchEvault3")
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                atoz = false;
            }
            true
        }

        binding!!.txtSearchEvault3?.addTextChangedListener(object : TextWatcher {
            // Runs after every edit to the search box and passes the full box text to the
            // adapter's filter once mEvaultAdapter exists; before the first successful load it
            // only logs.
            override fun afterTextChanged(s: Editable) {
                Log1.i("Myy EVaulInnerActivity3 category binding.txtSearchEvault3 ", "afterTextChanged :- ${binding!!.txtSearchEvault3.text}")
                if ((binding!!.txtSearchEvault3?.text.toString() != "" || atoz) && egift_card_list.size > 0 && ::mEvaultAdapter.isInitialized) {
                    mEvaultAdapter
                }
                if (::mEvaultAdapter.isInitialized) {
                    Log1.i("Myy EVaulInnerActivity3 category binding.txtSearchEvault3 ", "if")
                    mEvaultAdapter!!.getFilter()?.filter(binding!!.txtSearchEvault3?.text)
                    mEvaultAdapter!!.getFilter()?.filter(binding!!.txtSearchEvault3?.text)
                } else {
                    Log1.i("Myy EVaulInnerActivity3 category binding.txtSearchEvault3 ", "else")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun onResume() {
        // When a menu exists and its search view is expanded, the query is copied into mFilter, so
        // the next updateLoyaltyCardList filters by the text still on screen.
        super.onResume()

        Log1.i(tag, "onResume ecard_id = $ecard_id")
        Log1.i(tag, "onResume card_title = $card_title")

        if (mMenu != null) {
            // The !! on the next line requires action_search to carry a SearchView action view; a
            // missing one throws NullPointerException.
            val searchView = mMenu!!.findItem(R.id.action_search).actionView as SearchView?
            if (!searchView!!.isIconified) {
                mFilter = searchView.query.toString()
            }
        }
    }

    @Suppress("deprecation")
    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Request code 1 clears the search and recreates the activity. Any other code, including 3
        // from a card tap, goes to BardcodeUtils.parseSetBarcodeActivityResult; an empty result
        // ends the method, and otherwise LoyaltyCardEditActivity opens with the parsed barcode,
        // the ids, card_title and the barcode fields this activity holds.
        super.onActivityResult(requestCode, resultCode, intent)

        Log1.i(tag, "onActivityResult called")

        if (requestCode == 1) {
            // mFilter is cleared and the search item collapsed before recreate(), and the return
            // skips barcode parsing for this request code.
            mFilter = ""
            if (mMenu != null) {
                val item = mMenu!!.findItem(R.id.action_search)
                if (item != null) {
                    item.collapseActionView()
                }
            }
            // recreate() rebuilds the activity, so onCreate runs again and sends a fresh
            // getEVaultData request.
            ActivityCompat.recreate(this)
            return
        }

        val result = BardcodeUtils.parseSetBarcodeActivityResult(requestCode, resultCode, intent, this@EVaultInnerActivity3)

        if (result.isEmpty()) return

        val launchIntent = Intent(applicationContext, LoyaltyCardEditActivity::class.java)
        val bundle = Bundle()
        // The parsed format and content become barcodeType and cardId for the edit screen.
        bundle.putString("barcodeType", result.format())
        bundle.putString("cardId", result.content())
        bundle.putString("ecard_id", ecard_id)

        val sharedpreferences_ecard = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
        // Read from barcode_detail, where the last card tap stored it; the field evault_id is
        // shadowed here.
        val evault_id = sharedpreferences_ecard.getString("evault_id", "")

        bundle.putString("evault_id", evault_id)
        bundle.putString("card_title", card_title)

        bundle.putString("my_ecard_barcodetype", my_ecard_barcodetype)
        bundle.putString("my_ecard_barcodegenerate", my_ecard_barcodegenerate)

        // addGroup is copied only when the returned intent exists, has extras and holds a non-null
        // addGroup string.
        if (intent != null && intent.getExtras() != null && intent.getExtras()!!.getString("addGroup") != null) {
            bundle.putString("addGroup", intent.getExtras()!!.getString("addGroup"))
        }

        launchIntent.putExtra("ecard_id", ecard_id)
        launchIntent.putExtra("evault_id", evault_id)
        launchIntent.putExtra("card_title", card_title)
        launchIntent.putExtra("my_ecard_barcodetype", my_ecard_barcodetype)
        launchIntent.putExtra("my_ecard_barcodegenerate", my_ecard_barcodegenerate)

        // putExtras runs after the putExtra calls, so for each shared key the bundle's value is
        // kept; both hold the same values here.
        launchIntent.putExtras(bundle)

        startActivity(launchIntent)

    }

    /**
     * The total stored count and the filtered itemCount together pick which message shows. No
     * stored cards hides the list and every message. Cards present with some matching shows only
     * the list. Cards present with none matching shows the no-group text when mFilter is empty and
     * the no-matching text otherwise; for example, 5 stored cards with filter "x" matching none
     * shows mNoMatchingCardsText.
     */
    private fun updateLoyaltyCardList() {
        // Swaps in a cursor built from the current filter, group and sort; mGroup must be null or
        // a Group for the cast to succeed.
        val cursor = mDB.getLoyaltyCardCursor(mFilter, mGroup as Group?, mOrder, mOrderDirection)
        mAdapter.swapCursor(cursor)

        if (mDB.getLoyaltyCardCount() > 0) {
            mCardList.visibility = View.VISIBLE
            mHelpText.visibility = View.GONE
            if (mNoGroupCardsText != null) {
                mNoGroupCardsText!!.visibility = View.GONE
            }

            val cardsAfterFiltering = mAdapter.itemCount

            if (cardsAfterFiltering > 0) {
                mNoMatchingCardsText.visibility = View.GONE
            } else {
                if (mFilter.isEmpty()) {
                    mNoMatchingCardsText.visibility = View.GONE
                    if (mNoGroupCardsText != null) {
                        mNoGroupCardsText!!.visibility = View.VISIBLE
                    }
                } else {
                    mNoMatchingCardsText.visibility = View.VISIBLE
                    if (mNoGroupCardsText != null) {
                        mNoGroupCardsText!!.visibility = View.GONE
                    }
                }
            }
        } else {
            mCardList.visibility = View.GONE
            mHelpText.visibility = View.GONE
            mNoMatchingCardsText.visibility = View.GONE
            if (mNoGroupCardsText != null) {
                mNoGroupCardsText!!.visibility = View.GONE
            }
        }
        // Any open action mode ends after the swap, which also clears the adapter selection
        // through onDestroyActionMode.
        if (mCurrentActionMode != null) {
            mCurrentActionMode!!.finish()
        }
    }

    private fun openPrivacyPolicy() {
        // Opens the policy page in whatever app handles a view intent for the URI; startActivity
        // throws ActivityNotFoundException if no such app is installed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://catima.app/privacy-policy")))
    }

    @Override
    override fun onCreateOptionsMenu(inputMenu: Menu): Boolean {
        return super.onCreateOptionsMenu(inputMenu)
    }

    @Override
    override fun onOptionsItemSelected(inputItem: MenuItem): Boolean {
        if (inputItem.itemId == R.id.action_sort) {
            val tabs = findViewById<TabLayout>(R.id.groups)
            val tab = tabs.getTabAt(selectedTab)
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.sort_by)
            // AtomicInteger serves as a mutable holder the dialog lambdas can capture and update;
            // it starts at 0, so an order not found by the loop preselects the first entry.
            val selectedItem = AtomicInteger()
            val sortOrders = LoyaltyCardDbHelper.LoyaltyCardOrder.values().toList()
            // Preselects the current order. R.array.sort_types_array must list its labels in the
            // same order as LoyaltyCardOrder.values(), because the chosen index maps back through
            // sortOrders.
            for (i in sortOrders.indices) {
                if (mOrder == sortOrders[i]) {
                    selectedItem.set(i)
                    break
                }
            }
            builder.setSingleChoiceItems(R.array.sort_types_array, selectedItem.get()
            ) { _: DialogInterface?, i: Int -> selectedItem.set(i) }
            // Sort applies the chosen order ascending, while Reverse applies the same order
            // descending.
            builder.setPositiveButton(R.string.sort
            ) { dialog: DialogInterface, _: Int ->
                val cardOrder = sortOrders[selectedItem.get()]
                setSort(cardOrder, LoyaltyCardDbHelper.LoyaltyCardOrderDirection.Ascending)
                dialog.dismiss()
            }
            builder.setNeutralButton(R.string.reverse
            ) { dialog: DialogInterface, _: Int ->
                val cardOrder = sortOrders[selectedItem.get()]
                setSort(cardOrder, LoyaltyCardDbHelper.LoyaltyCardOrderDirection.Descending)
                dialog.dismiss()
            }
            builder.setNegativeButton(R.string.cancel
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
            return true
        }

        if (inputItem.itemId == R.id.action_manage_groups) {
            return true
        }

        if (inputItem.itemId == R.id.action_import_export) {
            return true
        }

        if (inputItem.itemId == R.id.action_settings) {
            return true
        }

        if (inputItem.itemId == R.id.action_privacy_policy) {
            openPrivacyPolicy()
            return true
        }

        if (inputItem.itemId == R.id.action_about) {
            return true
        }

        return super.onOptionsItemSelected(inputItem)
    }

    /**
     * Order and direction are stored by enum name under keys from string resources, so a reader
     * can restore them with valueOf; renaming a constant would leave stored names that no longer
     * resolve. The list reloads afterwards with the new sort.
     */
    private fun setSort(order: LoyaltyCardDbHelper.LoyaltyCardOrder, direction: LoyaltyCardDbHelper.LoyaltyCardOrderDirection) {
        mOrder = order
        mOrderDirection = direction

        val sharedPref = applicationContext.getSharedPreferences(getString(R.string.sharedpreference_sort), MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(getString(R.string.sharedpreference_sort_order), order.name)
        editor.putString(getString(R.string.sharedpreference_sort_direction), direction.name)
        editor.apply()

        updateLoyaltyCardList()
    }

    private fun enableActionMode(position: Int) {
        // The contextual bar starts only on the first long click; later calls just toggle the
        // item.
        if (mCurrentActionMode == null) {
            mCurrentActionMode = startSupportActionMode(mCurrentActionModeCallback)
        }
        toggleSelection(position)
    }

    /**
     * Toggles one position and updates the bar. Zero selected ends the mode. Otherwise the title
     * shows the plural count and edit is shown only at exactly one. Example: selecting a second
     * card sets the title for 2 and hides edit; deselecting one brings edit back.
     */
    private fun toggleSelection(position: Int) {
        mAdapter.toggleSelection(position)
        val count: Int = mAdapter.selectedItemCount

        if (count == 0) {
            if (mCurrentActionMode != null) {
                mCurrentActionMode!!.finish()
            }
        } else {
            if (mCurrentActionMode != null) {
                mCurrentActionMode!!.title = resources.getQuantityString(R.plurals.selectedCardCount, count, count)
            }

            val item: MenuItem? = if (mCurrentActionMode != null) {
                val menu = mCurrentActionMode!!.menu
                menu?.findItem(R.id.action_edit)
            } else {
                null
            }

            if (count != 1) {
                item?.isVisible = false
                item?.isEnabled = false
            } else {
                item?.isVisible = true
                item?.isEnabled = true
            }

            if (mCurrentActionMode != null) {
                // invalidate() makes the mode refresh its menu so the visibility change shows at
                // once.
                mCurrentActionMode!!.invalidate()
            }
        }
    }

    /**
     * Both only drive the loading view; loadMore and deleteEVaultcard call them around their
     * requests.
     */
    fun startAnim() {
        binding!!.evaultLoading.start()
    }

    fun stopAnim() {
        binding!!.evaultLoading.stop()
    }

    /**
     * Offline, it hides the progress bar and the category area, shows the no-internet view only
     * while the list is empty, and toasts. Online, it posts site_id, user_id and search_name:
     * status "200" with a data array turns each row into an EgiftCardPojo appended to
     * egift_card_list, then a new EVaultAdapter with a tap handler goes on the list; any other
     * status clears the list and toasts; parse and request errors show the empty-state view only
     * when no rows are loaded.
     */
    fun getEVaultData() {
        Log1.i("Myy EVaulInnerActivity3 ", "getEVaultData for binding.txtSearchEvault3 = ${binding!!.txtSearchEvault3.text}")
        val connectionDetector = applicationContext?.let { Lifemark(applicationContext) }
        // A null detector counts as offline, because only an exact true passes.
        val isInternetPresent = connectionDetector?.isNetworkConnected() == true
        if (isInternetPresent) {
            binding!!.eVaultErrorView2.visibility = View.INVISIBLE
            binding!!.eVaultInternetErrorView2.visibility = View.INVISIBLE
            binding!!.eVaultProgressBar.visibility = View.VISIBLE
            binding!!.evaultLoading.isStart

            // Same endpoint as loadMore; only this call sends search_name.
            val paramApiUrl = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_evaultecard"

            val sharedpreferences_login: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail),
                MODE_PRIVATE
            )
            // user_id defaults to "" when not stored, and the request still goes out with that
            // value.
            val user_id = sharedpreferences_login?.getString(getString(R.string.user_id), "")

            // Basic credentials: the user and password resources joined by ":" and Base64-encoded
            // with NO_WRAP, which leaves out the line breaks the default flags would add, since a
            // header value cannot contain them.
            val apiKEY = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuth = Base64.encodeToString(apiKEY, Base64.NO_WRAP) as String


            // The box text is sent unless str_txt holds a one-shot term, which is used once and
            // cleared.
            var paramTitleValue = binding!!.txtSearchEvault3.text.toString()
            if(str_txt != "")
            {
                paramTitleValue = str_txt
                str_txt = ""
                Log1.i("Myy getEVaultData ", "select str_txt paramTitleValue = $paramTitleValue")
            }

            Log1.i("Myy getEVaultData ", "paramTitleValue = $paramTitleValue")

            pageList = 0

            // This JSONObject is only logged; the request sends the same three values as separate
            // body parameters.
            val body: JSONObject = JSONObject()
            body.put("site_id", Singleton1.getInstance().getMY_SITEID())
            body.put("user_id", user_id)
            body.put("search_name", paramTitleValue)

            Log1.i("Myy Egift card API parameter from getEVaultData ", ":- $body Api URL :- $paramApiUrl")


            // OkHttp calls the authenticator only when a response is a 401 challenge, so the first
            // attempt goes out without credentials. The retry copies the request and adds the
            // Basic header; if that request is challenged again it already has Authorization, and
            // returning null makes OkHttp stop and pass the 401 response on instead of retrying
            // again and again.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) {
                            return null
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $basicAuth")
                            .build()
                    }

                })
                .build()


            // addBodyParameter sends form fields, and the tag "test" groups the request so
            // AndroidNetworking can cancel it by tag.
            AndroidNetworking.post(paramApiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("search_name", paramTitleValue)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: JSONObject) {
                        // The category area shows for any response, even one whose status is not
                        // "200".
                        binding!!.categoryLv1.visibility = View.VISIBLE

                        Log1.i("Myy getEVaultData Egift card API ", "Full Responce :- $response")
                        try {
                            binding!!.eVaultProgressBar.visibility = View.GONE

                            // getString coerces a numeric status to text, so 200 and "200" both
                            // match; a missing status throws JSONException, which the catch below
                            // turns into a warning toast.
                            val status = response.getString("status")
                            if (status != "200") {
                                // Any status other than "200" notifies the adapter, then empties
                                // egift_card_list and warns with a toast.
                                isLoading = false
                                binding!!.eVaultProgressBar.visibility = View.GONE
                                recyclerView.adapter?.notifyDataSetChanged()
                                egift_card_list.clear()
                                Log1.i("Myy getEVaultData Egift card API res Error", " :- $response")
                                applicationContext?.let { Toasty.warning(it, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show() }
                            }else{
                                // Without a data key the handler returns with progress hidden, no
                                // toast and the error views left as they were set at the start.
                                if (!response.has("data")) {
                                    Log1.i("Myy getEVaultData Egift getEgiftCardLiveURL = ", "empty data")
                                    return
                                } else {
                                    Log1.i("Myy getEVaultData Egift getEgiftCardLiveURL = ", "getting data")

                                    // getJSONArray throws JSONException if data is not an array;
                                    // the catch below then shows the error view when the list is
                                    // empty.
                                    val jsonArray = response.getJSONArray("data")
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject = jsonArray.getJSONObject(i)

                                        // The field variables start from these defaults ("" or
                                        // "0") for each row, so a key missing from one row never
                                        // keeps the value read from an earlier row.
                                        var ecard_id = ""
                                        var evault_id = ""
                                        var ecard_status = ""
                                        var ecard_index = ""
                                        var ecard_name = ""
                                        var ecard_seourl = ""
                                        var ecard_sku = ""
                                        var ecard_per_free = ""
                                        var ecard_per_gold = ""
                                        var per_gold = ""
                                        var ecard_per_platinium = ""
                                        var ecard_image = ""
                                        var ecard_logo = ""
                                        var ecard_balancelink = ""
                                        var ecard_barcodetype = ""
                                        var ecard_note = ""
                                        var ecard_desc = ""
                                        var ecard_term = ""
                                        var ecard_display = ""
                                        var ecard_access = "0"
                                        var ecard_sendtype = ""
                                        var ecard_templateurl = ""
                                        var ecard_templatecontent = ""
                                        var is_favorite = "0"
                                        var ecard_price = ""
                                        var per_price = ""

                                        // has() is true even when the key maps to JSON null, so
                                        // such a key still replaces the default, with the text
                                        // "null".
                                        if (jsonObject.has("ecard_id")) {
                                            ecard_id = jsonObject.getString("ecard_id")
                                        }

                                        if (jsonObject.has("evault_id")) {
                                            evault_id = jsonObject.getString("evault_id")
                                        }

                                        if (jsonObject.has("ecard_status")) {
                                            ecard_status = jsonObject.getString("ecard_status")
                                        }

                                        if (jsonObject.has("ecard_index")) {
                                            ecard_index = jsonObject.getString("ecard_index")
                                        }

                                        if (jsonObject.has("ecard_name")) {
                                            ecard_name = jsonObject.getString("ecard_name")
                                        }

                                        if (jsonObject.has("ecard_seourl")) {
                                            ecard_seourl = jsonObject.getString("ecard_seourl")
                                        }

                                        if (jsonObject.has("ecard_sku")) {
                                            ecard_sku = jsonObject.getString("ecard_sku")
                                        }

                                        if (jsonObject.has("ecard_per_free")) {
                                            ecard_per_free = jsonObject.getString("ecard_per_free")
                                        }

                                        if (jsonObject.has("ecard_per_gold")) {
                                            ecard_per_gold = jsonObject.getString("ecard_per_gold")
                                        }

                                        // For a JSON null value getString returns the text "null",
                                        // which is why per_gold and per_price are compared with
                                        // "null" further down.
                                        if (jsonObject.has("per_gold")) {
                                            per_gold = jsonObject.getString("per_gold")
                                        }

                                        if (jsonObject.has("ecard_per_platinium")) {
                                            ecard_per_platinium = jsonObject.getString("ecard_per_platinium")
                                        }

                                        if (jsonObject.has("ecard_price")) {
                                            ecard_price = jsonObject.getString("ecard_price")
                                        }

                                        if (jsonObject.has("per_price")) {
                                            per_price = jsonObject.getString("per_price")
                                        }

                                        if (jsonObject.has("ecard_image")) {
                                            ecard_image = jsonObject.getString("ecard_image")
                                        }

                                        if (jsonObject.has("ecard_logo")) {
                                            ecard_logo = jsonObject.getString("ecard_logo")
                                        }

                                        if (jsonObject.has("ecard_balancelink")) {
                                            ecard_balancelink = jsonObject.getString("ecard_balancelink")
                                        }

                                        if (jsonObject.has("ecard_barcodetype")) {
                                            ecard_barcodetype = jsonObject.getString("ecard_barcodetype")
                                        }

                                        if (jsonObject.has("ecard_barcodegenerate")) {
                                            // This writes the activity field, not a local. After
                                            // the loop it holds the value from the last row that
                                            // had the key, until a card click sets it to the
                                            // tapped card's value for onActivityResult.
                                            my_ecard_barcodegenerate = jsonObject.getString("ecard_barcodegenerate")
                                        }

                                        if (jsonObject.has("ecard_note")) {
                                            ecard_note = jsonObject.getString("ecard_note")
                                        }

                                        if (jsonObject.has("ecard_desc")) {
                                            ecard_desc = jsonObject.getString("ecard_desc")
                                        }

                                        if (jsonObject.has("ecard_term")) {
                                            ecard_term = jsonObject.getString("ecard_term")
                                        }

                                        if (jsonObject.has("ecard_display")) {
                                            ecard_display = jsonObject.getString("ecard_display")
                                        }

                                        if (jsonObject.has("ecard_access")) {
                                            ecard_access = jsonObject.getString("ecard_access")
                                        }

                                        if (jsonObject.has("ecard_sendtype")) {
                                            ecard_sendtype = jsonObject.getString("ecard_sendtype")
                                        }

                                        if (jsonObject.has("ecard_templateurl")) {
                                            ecard_templateurl = jsonObject.getString("ecard_templateurl")
                                        }

                                        if (jsonObject.has("ecard_templatecontent")) {
                                            ecard_templatecontent = jsonObject.getString("ecard_templatecontent")
                                        }

                                        if (jsonObject.has("is_favorite")) {
                                            // A stored "0" becomes "NO" and any other value
                                            // becomes "YES". If the key is absent, the initial "0"
                                            // stays.
                                            is_favorite = if (jsonObject.getString("is_favorite") == "0"){
                                                "NO"
                                            } else{
                                                "YES"
                                            }
                                        }

                                        // Arguments are positional; the literal "1" and the empty
                                        // strings fill slots defined by EgiftCardPojo, so their
                                        // order must match its constructor. Later assignments then
                                        // set or override single fields.
                                        var egiftCard = EgiftCardPojo(ecard_id, ecard_name, ecard_seourl, ecard_desc, ecard_image, "1",
                                            ecard_price, "", ecard_sku, "", ecard_status, "", is_favorite, "", "", "", "", "")

                                        // The discount is "0" unless the stored ECARD_DISCOUNT is
                                        // exactly "1". With it, membership "2" always takes
                                        // ecard_per_platinium, and membership "1" or any other
                                        // value takes per_gold when it is neither "" nor "null",
                                        // else ecard_per_gold. Example: membership "1", per_gold
                                        // "" and ecard_per_gold "5" give "5"; per_gold "7" gives
                                        // "7"; membership "2" gives ecard_per_platinium in both
                                        // cases; no stored ECARD_DISCOUNT gives "0".
                                        try {
                                            val userMemebership = sharedpreferences_login?.getString(getString(R.string.usr_member), "")

                                            val ECARD_DISCOUNT = sharedpreferences_login?.getString(getString(R.string.ECARD_DISCOUNT), "")
                                            Log1.i(getTAG(), "ECARD_DISCOUNT from sp = $ECARD_DISCOUNT")
                                            if (ECARD_DISCOUNT == "1") {
                                                if (per_gold == "null" || per_gold == "" || per_gold == null) {
                                                    Log1.i(getTAG(), "per_gold = $per_gold save old ecard_per_gold")
                                                    egiftCard.ecard_discount_percentage = when (userMemebership) {
                                                        "1" -> {
                                                            ecard_per_gold
                                                        }

                                                        "2" -> {
                                                            ecard_per_platinium
                                                        }

                                                        else -> {
                                                            ecard_per_gold
                                                        }
                                                    }

                                                } else {
                                                    Log1.i(getTAG(), "per_gold = $per_gold save new per_gold")
                                                    egiftCard.ecard_discount_percentage = when (userMemebership) {
                                                        "1" -> {
                                                            per_gold
                                                        }

                                                        "2" -> {
                                                            ecard_per_platinium
                                                        }

                                                        else -> {
                                                            per_gold
                                                        }
                                                    }
                                                }
                                            }else{
                                                egiftCard.ecard_discount_percentage = "0"
                                            }

                                            egiftCard.ecard_id = ecard_id
                                            egiftCard.ecard_name = ecard_name
                                            egiftCard.evault_id = evault_id
                                            egiftCard.ecard_terms = ecard_term
                                            egiftCard.my_ecard_check_balance = ecard_balancelink
                                            egiftCard.ecard_selected_qnty = "1"
                                            egiftCard.ecard_access = ecard_access
                                            egiftCard.my_ecard_barcodetype = ecard_barcodetype
                                            // Takes the activity field, so a row without
                                            // ecard_barcodegenerate gets the value of the last
                                            // earlier row that had it: with row one "A" and row
                                            // two missing the key, both cards hold "A".
                                            egiftCard.my_ecard_barcodegenerate = my_ecard_barcodegenerate


                                        } catch (e: Exception) {
                                            Log1.i("Myy getEVaultData Error = ", "in login_user_member data get from sp = $e")
                                        }

                                        val strs1: Array<String>
                                        // Prices come from per_price when it is neither "" nor
                                        // "null", otherwise from ecard_price, split on commas.
                                        // Example: "10,25,50" gives three options with "10"
                                        // selected; an empty ecard_price splits to one empty
                                        // string, so the selected value is "".
                                        if (per_price != "" && per_price != "null" && per_price != null) {
                                            strs1 = per_price.split(",").toTypedArray()
                                            Log1.i(getTAG(), "taken ecardprice per_price = $per_price")
                                        }else{
                                            strs1 = ecard_price.split(",").toTypedArray()
                                            Log1.i(getTAG(), "taken ecardprice ecard_price = $ecard_price")
                                        }

                                        Log1.i(getTAG(), "taken ecardprice strs1 = ${strs1}")
                                        if (strs1.isNotEmpty()) {
                                            egiftCard.ecard_selected_value = strs1[0]
                                        } else {
                                            egiftCard.ecard_selected_value = "0"
                                        }
                                        // The full option list is stored on the card, and its
                                        // first entry doubles as the default selection.
                                        egiftCard.egift_card_list = strs1.toCollection(ArrayList())

                                        egiftCard.my_ecard_barcodetype = ecard_barcodetype
                                        egiftCard.my_ecard_note = ecard_note

                                        egiftCard.per_price = per_price
                                        egift_card_list.add(egiftCard)

                                    }

                                    // The size covers the whole egift_card_list, including rows
                                    // appended by earlier calls, not only this response.
                                    if (egift_card_list.size == 0) {
                                        Log1.i("Myy getEVaultData Egift getEgiftCardLiveURL = ", "data size 0")
                                        binding!!.eVaultErrorView2.visibility = View.VISIBLE
                                        binding!!.eVaultInternetErrorView2.visibility = View.INVISIBLE

                                    } else {
                                        Log1.i("Myy getEVaultData Egift getEgiftCardLiveURL = ", "data size not 0")
                                        binding!!.eVaultErrorView2.visibility = View.INVISIBLE
                                        binding!!.eVaultInternetErrorView2.visibility = View.INVISIBLE


                                        /*   recycle view           */

                                        recyclerView = this@EVaultInnerActivity3.findViewById(R.id.egift_card_recycler31)
                                        recyclerView.visibility = View.VISIBLE
                                        // A new adapter over egift_card_list is built on each
                                        // successful load and replaces the previous one on the
                                        // list. The lambda receives the tapped card, its index, a
                                        // click name and the view; the index is only logged.
                                        mEvaultAdapter = EVaultAdapter(
                                            applicationContext, egift_card_list )
                                        { egiftCard: EgiftCardPojo, index: Int, objectName: String, view: Any ->

                                            val sharedpreferences_ecard = getSharedPreferences(getString(R.string.barcode_detail),
                                                Context.MODE_PRIVATE
                                            )
                                            // Every tap stores the card's evault_id and puts the
                                            // card into Singleton1 before the branch, so even a
                                            // tap whose name is not "Cell" updates both.
                                            var editor: SharedPreferences.Editor? = sharedpreferences_ecard.edit()
                                            editor?.putString("evault_id", egiftCard.evault_id)
                                            editor?.apply()

                                            Singleton1.getInstance().setSelectedcardobj(egiftCard)
                                            // Only the click name "Cell", matched ignoring case,
                                            // opens ScanActivity; other names are only logged.
                                            if (objectName.equals("Cell", ignoreCase = true)) {
                                                Log1.i(getTAG(), "getEVaultData Item Cell Clicked index $index and Gift card title :- ${egiftCard.ecard_name} and Click Name :- $objectName")
                                                // This intent is still the activity's launching
                                                // intent; the local intent declared next shadows it
                                                // for the rest of the branch.
                                                Log1.i(getTAG(), "comesFrom for pass = " + intent.getStringExtra("comes_from"))

                                                    val intent = Intent(applicationContext, ScanActivity::class.java)
                                                    val bundle = Bundle()
                                                    bundle.putString("comes_from", "ScanActivity")
                                                    bundle.putString("ecard_id", ecard_id)

                                                    val sharedpreferences_ecard = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
                                                    // apply() updates the in-memory preferences at once,
                                                    // so this read already returns the evault_id written
                                                    // a few lines above.
                                                    val evault_id = sharedpreferences_ecard.getString("evault_id", "")

                                                    bundle.putString("evault_id", evault_id)
                                                    intent.putExtra("ecard_id", ecard_id)
                                                    intent.putExtra("evault_id", evault_id)

                                                    // The second put for ecard_id replaces the first, so
                                                    // ScanActivity gets the tapped card's id rather than
                                                    // the activity's own ecard_id.
                                                    intent.putExtra("ecard_id", egiftCard.ecard_id)
                                                    intent.putExtra("ecard_name", egiftCard.ecard_name)
                                                    intent.putExtra("ecard_splprice", egiftCard.ecard_splprice)
                                                    intent.putExtra("ecard_image", egiftCard.ecard_image)
                                                    intent.putExtra("ecard_terms", egiftCard.ecard_terms)
                                                    intent.putExtra("ecard_desc", egiftCard.ecard_desc)
                                                    intent.putExtra("card_title", egiftCard.ecard_name)
                                                    intent.putExtra("item_tmpBarcodeType", egiftCard.my_ecard_barcodetype)
                                                    intent.putExtra("item_tmpEcardnote", egiftCard.my_ecard_note)
                                                    intent.putExtra("ecard_access", egiftCard.ecard_access)
                                                    intent.putExtra("my_ecard_barcodetype", egiftCard.my_ecard_barcodetype)
                                                    intent.putExtra("my_ecard_barcodegenerate", egiftCard.my_ecard_barcodegenerate)

                                                    val sharedpreferences_ecard2 = getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
                                                    var editor2: SharedPreferences.Editor? = sharedpreferences_ecard2.edit()
                                                    // Saves the tapped card's id and barcode values to
                                                    // barcode_detail and updates
                                                    // my_ecard_barcodegenerate, so onActivityResult
                                                    // forwards this card's generate value when
                                                    // ScanActivity returns.
                                                    editor2?.putString("ecard_id", egiftCard.ecard_id)
                                                    editor2?.putString("my_ecard_barcodetype", egiftCard.my_ecard_barcodetype)
                                                    editor2?.putString("my_ecard_barcodegenerate", egiftCard.my_ecard_barcodegenerate)
                                                    editor2?.apply()
                                                    my_ecard_barcodegenerate = egiftCard.my_ecard_barcodegenerate

                                                    Log1.i(getTAG(), "EVaultInnerActivity3 save my_ecard_barcodetype = ${egiftCard.my_ecard_barcodetype}")
                                                    Log1.i(getTAG(), "EVaultInnerActivity3 save my_ecard_barcodegenerate = ${egiftCard.my_ecard_barcodegenerate}")

                                                    // The image URL is R.string.api_master_url plus
                                                    // "/upload/ecards/" plus the card's image name.
                                                    intent.putExtra("card_image_url" , getString(R.string.api_master_url)+ "/upload/ecards/" + egiftCard.getEcard_image())
                                                    // Request code 3 has no branch of its own in
                                                    // onActivityResult and goes through barcode parsing
                                                    // there.
                                                    startActivityForResult(intent, 3)

                                                    Log1.i(getTAG(), "getEVaultData1 Item Clicked card_title = " + egiftCard.ecard_name)

                                            }else{
                                                Log1.i(getTAG(), "getEVaultData Item Clicked else index $index and Gift card title :- ${egiftCard.ecard_name} and Click Name :- $objectName")


                                            }
                                        }


                                        recyclerView.adapter = mEvaultAdapter
                                        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                                        recyclerView.layoutManager =  LinearLayoutManager(applicationContext)
                                        // The adapter's item count picks between the error view
                                        // and the list.
                                        if (mEvaultAdapter!!.itemCount == 0) {
                                            Log1.i(getTAG(), "EVaultAdapter show no records text note itemCount = ${mEvaultAdapter!!.itemCount}")
                                            binding!!.eVaultErrorView2.visibility = View.VISIBLE
                                        }else{
                                            Log1.i(getTAG(), "EVaultAdapter hide no records text note itemCount = ${mEvaultAdapter!!.itemCount}")
                                            binding!!.eVaultErrorView2.visibility = View.GONE
                                        }
                                        /*   recycle view           */


                                        isLoading = false

                                    }

                                }
                            }

                        } catch (e: Exception) {
                            // Any exception while handling the response ends here: progress hides,
                            // the error view shows only if nothing is loaded, and a warning toast
                            // appears.
                            isLoading = false
                            binding!!.eVaultProgressBar.visibility = View.GONE
                            if (egift_card_list.size == 0) {
                                binding!!.eVaultErrorView2.visibility = View.VISIBLE
                                binding!!.eVaultInternetErrorView2.visibility = View.INVISIBLE
                            }
                            Log1.i("Myy getEVaultData Egift card API ", "Error :- $e")
                            applicationContext?.let { Toasty.warning(it, "Something went wrong please try again !", Toast.LENGTH_SHORT, true).show() }
                        }
                    }

                    override fun onError(error: ANError) {
                        // On a failed request the category area hides and the error view shows
                        // only when no rows are loaded; earlier rows stay visible, and no toast
                        // appears.
                        isLoading = false
                        binding!!.eVaultProgressBar.visibility = View.GONE
                        binding!!.categoryLv1.visibility = View.GONE
                        if (egift_card_list.size == 0) {
                            binding!!.eVaultErrorView2.visibility = View.VISIBLE
                            binding!!.eVaultInternetErrorView2.visibility = View.INVISIBLE
                        }
                        Log1.i("Myy getEVaultData Egift get_ecard API ", "onError :- $error")
                    }

                })
        } else {
            // Offline, the no-internet view replaces the list only when nothing has been loaded
            // yet.
            if (egift_card_list.size == 0) {
                binding!!.eVaultErrorView2.visibility = View.INVISIBLE
                binding!!.eVaultInternetErrorView2.visibility = View.VISIBLE
            }
            binding!!.eVaultProgressBar.visibility = View.GONE
            binding!!.categoryLv1.visibility = View.GONE
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }

    @Throws(JSONException::class)
    fun loadMore() {
        Log1.i("Myy  EVaultInnerActivity3 loadMore ", "called")
        val connectionDetector = applicationContext?.let { Lifemark(applicationContext) }
        val isInternetPresent = connectionDetector?.isNetworkConnected() == true
        if (isInternetPresent) {
            startAnim()
            binding!!.evaultLoading.isStart

            // API URL
            val paramApiUrl = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_evaultecard"

            val sharedpreferences_login: SharedPreferences? =
                applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id = sharedpreferences_login?.getString(getString(R.string.user_id), "")
            val userMemebership = sharedpreferences_login?.getString(getString(R.string.usr_member), "")

            // The Basic credential and its authenticator are rebuilt on every call, the same way
            // as in getEVaultData.
            val apiKEY = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray()
            val basicAuth = Base64.encodeToString(apiKEY, Base64.NO_WRAP) as String

            var paramTitleValue = binding!!.txtSearchEvault3.text.toString()
            Log1.i("Myy EgiftCardViewAllActivity loadMore ", "select str_txt  = $str_txt")

            // A pending str_txt is consumed here and atoz cleared with it.
            if(str_txt != "")
            {
                paramTitleValue = str_txt
                str_txt = ""
                atoz = false
                Log1.i("Myy EgiftCardViewAllActivity loadMore ", "select str_txt paramTitleValue = $paramTitleValue")
            }
            Log1.i("Myy EgiftCardViewAllActivity loadMore ", "paramTitleValue = $paramTitleValue")

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") != null) {
                            return null
                        }
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $basicAuth")
                            .build()
                    }

                })
                .build()

            val body: JSONObject = JSONObject()
            body.put("site_id", Singleton1.getInstance().getMY_SITEID())
            body.put("user_id", user_id)
            Log1.i("Myy EgiftCardViewAllActivity loadMore API parameter ", ":- $body Api URL :- $paramApiUrl")


            AndroidNetworking.post(paramApiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", user_id)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: JSONObject) {
                        try {
                            // The animation stops first, so it stops even when parsing fails
                            // below.
                            stopAnim()

                            Log1.i("Myy EgiftCardViewAllActivity loadMore Egift card API ", "Full Responce :- $response")

                            if (!response.has("data")) {
                                Log1.i("Myy EgiftCardViewAllActivity loadMore inside = ", "in loadMore = else")
                            }else{
                                val jsonArray = response.getJSONArray("data")

                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)

                                    // Defaults are reset for every row here too, so a missing key
                                    // never carries over from an earlier row; the barcode generate
                                    // value is the exception, since it lives in an activity field.
                                    var ecard_id = ""
                                    var evault_id = ""
                                    var ecard_status = ""
                                    var ecard_index = ""
                                    var ecard_name = ""
                                    var ecard_seourl = ""
                                    var ecard_sku = ""
                                    var ecard_per_free = ""
                                    var ecard_per_gold = ""
                                    var per_gold = ""
                                    var ecard_per_platinium = ""
                                    var ecard_image = ""
                                    var ecard_logo = ""
                                    var ecard_balancelink = ""
                                    var ecard_barcodetype = ""
                                    var ecard_note = ""
                                    var ecard_desc = ""
                                    var ecard_term = ""
                                    var ecard_display = ""
                                    var ecard_access = "0"
                                    var ecard_sendtype = ""
                                    var ecard_templateurl = ""
                                    var ecard_templatecontent = ""
                                    var is_favorite = "0"
                                    var ecard_price = ""
                                    var per_price = ""

                                    if (jsonObject.has("ecard_id")) {
                                        ecard_id = jsonObject.getString("ecard_id")
                                    }

                                    if (jsonObject.has("evault_id")) {
                                        evault_id = jsonObject.getString("evault_id")
                                    }

                                    if (jsonObject.has("ecard_status")) {
                                        ecard_status = jsonObject.getString("ecard_status")
                                    }

                                    if (jsonObject.has("ecard_index")) {
                                        ecard_index = jsonObject.getString("ecard_index")
                                    }

                                    if (jsonObject.has("ecard_name")) {
                                        ecard_name = jsonObject.getString("ecard_name")
                                    }

                                    if (jsonObject.has("ecard_seourl")) {
                                        ecard_seourl = jsonObject.getString("ecard_seourl")
                                    }

                                    if (jsonObject.has("ecard_sku")) {
                                        ecard_sku = jsonObject.getString("ecard_sku")
                                    }

                                    if (jsonObject.has("ecard_per_free")) {
                                        ecard_per_free = jsonObject.getString("ecard_per_free")
                                    }

                                    if (jsonObject.has("ecard_per_gold")) {
                                        ecard_per_gold = jsonObject.getString("ecard_per_gold")
                                    }

                                    if (jsonObject.has("per_gold")) {
                                        per_gold = jsonObject.getString("per_gold")
                                    }

                                    if (jsonObject.has("ecard_per_platinium")) {
                                        ecard_per_platinium = jsonObject.getString("ecard_per_platinium")
                                    }

                                    if (jsonObject.has("ecard_price")) {
                                        ecard_price = jsonObject.getString("ecard_price")
                                    }

                                    if (jsonObject.has("per_price")) {
                                        per_price = jsonObject.getString("per_price")
                                    }

                                    if (jsonObject.has("ecard_image")) {
                                        ecard_image = jsonObject.getString("ecard_image")
                                    }

                                    if (jsonObject.has("ecard_logo")) {
                                        ecard_logo = jsonObject.getString("ecard_logo")
                                    }

                                    if (jsonObject.has("ecard_balancelink")) {
                                        ecard_balancelink = jsonObject.getString("ecard_balancelink")
                                    }

                                    if (jsonObject.has("ecard_barcodetype")) {
                                        ecard_barcodetype = jsonObject.getString("ecard_barcodetype")
                                    }

                                    if (jsonObject.has("ecard_barcodegenerate")) {
                                        my_ecard_barcodegenerate = jsonObject.getString("ecard_barcodegenerate")
                                    }

                                    if (jsonObject.has("ecard_note")) {
                                        ecard_note = jsonObject.getString("ecard_note")
                                    }

                                    if (jsonObject.has("ecard_desc")) {
                                        ecard_desc = jsonObject.getString("ecard_desc")
                                    }

                                    if (jsonObject.has("ecard_term")) {
                                        ecard_term = jsonObject.getString("ecard_term")
                                    }

                                    if (jsonObject.has("ecard_display")) {
                                        ecard_display = jsonObject.getString("ecard_display")
                                    }

                                    if (jsonObject.has("ecard_access")) {
                                        ecard_access = jsonObject.getString("ecard_access")
                                    }

                                    if (jsonObject.has("ecard_sendtype")) {
                                        ecard_sendtype = jsonObject.getString("ecard_sendtype")
                                    }

                                    if (jsonObject.has("ecard_templateurl")) {
                                        ecard_templateurl = jsonObject.getString("ecard_templateurl")
                                    }

                                    if (jsonObject.has("ecard_templatecontent")) {
                                        ecard_templatecontent = jsonObject.getString("ecard_templatecontent")
                                    }

                                    if (jsonObject.has("is_favorite")) {
                                        is_favorite = if (jsonObject.getString("is_favorite") == "0"){
                                            "NO"
                                        } else{
                                            "YES"
                                        }
                                    }

                                    var egiftCard = EgiftCardPojo(ecard_id, ecard_name, ecard_seourl, ecard_desc, ecard_image, "1",
                                        ecard_price, "", ecard_sku, "", ecard_status, "", is_favorite, "", "", "", "", "")

                                    try {
                                        // Read again per row; this local shadows the
                                        // userMemebership read before the request.
                                        val userMemebership = sharedpreferences_login?.getString(getString(R.string.usr_member), "")

                                        val ECARD_DISCOUNT = sharedpreferences_login?.getString(getString(R.string.ECARD_DISCOUNT), "")
                                        Log1.i(getTAG(), "ECARD_DISCOUNT from sp = $ECARD_DISCOUNT")
                                        // Same discount rule as getEVaultData: "0" unless
                                        // ECARD_DISCOUNT is "1", membership "2" takes
                                        // ecard_per_platinium, others prefer a usable per_gold
                                        // over ecard_per_gold.
                                        if (ECARD_DISCOUNT == "1") {
                                            if (per_gold == "null" || per_gold == "" || per_gold == null) {
                                                Log1.i(getTAG(), "per_gold = $per_gold save old ecard_per_gold")
                                                egiftCard.ecard_discount_percentage = when (userMemebership) {
                                                    "1" -> {
                                                        ecard_per_gold
                                                    }

                                                    "2" -> {
                                                        ecard_per_platinium
                                                    }

                                                    else -> {
                                                        ecard_per_gold
                                                    }
                                                }

                                            } else {
                                                Log1.i(getTAG(), "per_gold = $per_gold save new per_gold")
                                                egiftCard.ecard_discount_percentage = when (userMemebership) {
                                                    "1" -> {
                                                        per_gold
                                                    }

                                                    "2" -> {
                                                        ecard_per_platinium
                                                    }

                                                    else -> {
                                                        per_gold
                                                    }
                                                }
                                            }
                                        }else{
                                            egiftCard.ecard_discount_percentage = "0"
                                        }

                                        // Unlike getEVaultData, ecard_id and ecard_name are not
                                        // set again here, so they keep the constructor's values.
                                        egiftCard.evault_id = evault_id
                                        egiftCard.ecard_terms = ecard_term
                                        egiftCard.my_ecard_check_balance = ecard_balancelink
                                        egiftCard.ecard_selected_qnty = "1"
                                        egiftCard.ecard_access = ecard_access
                                        egiftCard.my_ecard_barcodetype = ecard_barcodetype
                                        egiftCard.my_ecard_barcodegenerate = my_ecard_barcodegenerate


                                    } catch (e: Exception) {
                                        Log1.i("Myy getEVaultData Error = ", "in login_user_member data get from sp = $e")
                                    }

                                    val strs1: Array<String>
                                    // Same price rule as getEVaultData: a usable per_price wins
                                    // over ecard_price, the comma-split list is stored, and its
                                    // first entry becomes the selected value.
                                    if (per_price != "" && per_price != "null" && per_price != null) {
                                        strs1 = per_price.split(",").toTypedArray()
                                        Log1.i(getTAG(), "taken ecardprice per_price = $per_price")
                                    }else{
                                        strs1 = ecard_price.split(",").toTypedArray()
                                        Log1.i(getTAG(), "taken ecardprice ecard_price = $ecard_price")
                                    }

                                    Log1.i(getTAG(), "taken ecardprice strs1 = ${strs1}")
                                    if (strs1.isNotEmpty()) {
                                        egiftCard.ecard_selected_value = strs1[0]
                                    } else {
                                        egiftCard.ecard_selected_value = "0"
                                    }
                                    egiftCard.egift_card_list = strs1.toCollection(ArrayList())

                                    egiftCard.my_ecard_barcodetype = ecard_barcodetype
                                    egiftCard.my_ecard_note = ecard_note

                                    egiftCard.per_price = per_price
                                    egift_card_list.add(egiftCard)
                                }
                                // One notifyDataSetChanged after all rows redraws the adapter; it
                                // needs recyclerView to have been assigned by an earlier
                                // successful getEVaultData.
                                recyclerView.adapter?.notifyDataSetChanged()
                                isLoading = false
                                Log1.i("Myy EgiftCardViewAllActivity loadMore inside = ", "in loadMore = if")
                            }

                        } catch (e: Exception) {
                            // Parse failures are only logged; isLoading keeps its value and no
                            // toast appears.
                            Log1.i("Myy EgiftCardViewAllActivity loadMore Error = ", "in loadMore = $e")
                        }
                    }

                    override fun onError(error: ANError) {
                        // my_runnable is replaced with an empty Runnable and not posted on this
                        // path.
                        stopAnim()
                        isLoading = false
                        my_runnable = Runnable {}
                        Log1.i("Myy EgiftCardViewAllActivity loadMore API onError", " :- $error")
                    }
                })
        } else {
            // Offline, no request is sent; the empty runnable is posted after 2000 milliseconds.
            Log1.i("Myy  EgiftCardViewAllActivity loadMore ", "no internet")
             my_runnable = Runnable {}
            handler.postDelayed(my_runnable, 2000)
        }
    }

    /**
     * Asks for confirmation first. Yes posts site_id and id to the delete endpoint with the same
     * Basic authenticator; any response clears the list and reloads it, while an error only stops
     * the animation. Offline it shows no dialog, stops the animation and toasts.
     */
    fun deleteEVaultcard(ecard_name:String, id:String){

        Log1.i(tag, "deleteEVaultcard id = $id")
        val connectionDetector = applicationContext?.let { Lifemark(applicationContext) }
        val isInternetPresent = connectionDetector?.isNetworkConnected() == true
        if (isInternetPresent) {
            val alert = android.app.AlertDialog.Builder(this@EVaultInnerActivity3)

            alert.setMessage("Are you sure delete $ecard_name ?")

            alert.setPositiveButton("Yes") { dialog, _ ->
                Log1.i("Myy deleteArchiveBtnClick ", "yes")
                // The animation starts only after Yes, not when the dialog opens.
                startAnim()

                val paramApiUrl = Singleton1.getInstance().getAPIBASEURL() + "/ecard/delete_evaultcard"

                val sharedpreferences_login: SharedPreferences? =
                    applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                val user_id = sharedpreferences_login?.getString(getString(R.string.user_id), "")

                val apiKEY = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray()
                val basicAuth = Base64.encodeToString(apiKEY, Base64.NO_WRAP) as String

                // Each delete builds its own OkHttpClient with the Basic authenticator; no client
                // is kept between requests.
                val okHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        override fun authenticate(route: Route?, response: Response): Request? {
                            if (response.request.header("Authorization") != null) {
                                return null
                            }
                            return response.request.newBuilder()
                                .header("Authorization", "Basic $basicAuth")
                                .build()
                        }

                    })
                    .build()

                AndroidNetworking.post(paramApiUrl)
                    .setOkHttpClient(okHttpClient)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("id", id)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        // After a delete the loading animation stops and the list is reloaded
                        // from the server.
                        override fun onResponse(response: JSONObject) {
                            stopAnim()
                            // Clearing egift_card_list before the reload matters because
                            // getEVaultData appends to the list rather than replacing it.
                            egift_card_list.clear()
                            recyclerView.adapter?.notifyDataSetChanged()
                            getEVaultData()
                        }

                        override fun onError(error: ANError) {
                            stopAnim()
                        }

                    })

                // cancel() closes the dialog right after the request is queued; the request and
                // its callbacks carry on.
                dialog.cancel()
            }

            alert.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                Log1.i(tag, "deleteEVaultcard no")
                dialog.cancel()
            }

            alert.show()

        } else {
            stopAnim()
            applicationContext?.let { Toasty.warning(it, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show() }
        }
    }

    @SuppressLint("RestrictedApi", "MissingSuperCall")
    @Override
    override fun onBackPressed() {
        if (mMenu != null) {
            val searchView = mMenu!!.findItem(R.id.action_search).actionView as SearchView?
            if (!searchView!!.isIconified) {
                searchView.isIconified = true
                return
            }
        }
        gotoBackpress()
    }

    /**
     * Routes back by eVaultComeFrom from barcode_detail. MyEcardActivity opens
     * EVaultActivityDashboard with CLEAR_TOP, HomeActivity opens it without that flag, and any
     * other value just finishes. The first check is a separate if, so for
     * MySeparateEcardHomeActivity the chain below also runs, reaching its else and calling
     * finish() a second time.
     */
    fun gotoBackpress(){
        // comes_from is only logged; the route depends on the stored eVaultComeFrom alone.
        val comes_from = intent.getStringExtra("comes_from")
        Log1.i(tag, "onBackPressed comesFrom = $comes_from")

        var sharedpreferences_temp =
            getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
        val eVaultComeFrom =
            sharedpreferences_temp.getString("eVaultComeFrom", "").toString()
        Log1.i(tag, "comesback eVaultComeFrom = $eVaultComeFrom")

        if (eVaultComeFrom == "MySeparateEcardHomeActivity"){
            Log1.i(tag,"onBackPressed = MySeparateEcardHomeActivity only go back")
            finish()
            Animatoo.animateSwipeLeft(this@EVaultInnerActivity3)
        }
        if (eVaultComeFrom == "MyEcardActivity"){
            Log1.i(tag,"onBackPressed = MyEcardActivity only go back")

            var sharedpreferences_ecard =
                getSharedPreferences(getString(R.string.barcode_detail), MODE_PRIVATE)
            var editor: SharedPreferences.Editor? = sharedpreferences_ecard?.edit()
            editor?.putString("eVaultComeFrom", "MyEcardActivity")
            editor?.apply()

            val intent = Intent(this@EVaultInnerActivity3, EVaultActivityDashboard::class.java)
            intent.putExtra("comes_from", "MyEcardActivity")
            intent.putExtra("eVaultComeFrom", "MyEcardActivity")
            // CLEAR_TOP removes any activities above an existing dashboard in the task and brings
            // that one forward instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Animatoo.animateSwipeLeft(this@EVaultInnerActivity3)
            startActivity(intent)
            finish()
        }
        else if (eVaultComeFrom == "HomeActivity"){
            Log1.i(tag,"onBackPressed = go back EVaultActivityDashboard")
            val intent = Intent(this@EVaultInnerActivity3, EVaultActivityDashboard::class.java)
            // Without CLEAR_TOP this path starts the dashboard on top of whatever remains in the
            // back stack.
            intent.putExtra("comes_from", "HomeActivity")

            startActivity(intent)
            finish()

            Animatoo.animateSwipeLeft(this@EVaultInnerActivity3)
        }else {
            Log1.i(tag,"onBackPressed = else only go back")
            finish()
        }

    }

    companion object {
        private const val TAG = "Myy EVaultInnerActivity3 "
        /**
         * Masks uiMode with UI_MODE_NIGHT_MASK and compares the result with UI_MODE_NIGHT_YES; the
         * infix and binds tighter than ==, so the mask applies first. Example: uiMode 0x21 masked
         * with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so the result is true.
         */
        protected fun isDarkModeEnabled(inputContext: Context): Boolean {
            return inputContext.getResources()
                .getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
