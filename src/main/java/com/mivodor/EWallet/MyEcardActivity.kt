/*
 * Lists the signed-in member's wallet one tab at a time in a single RecyclerView and performs the
 * actions offered on its rows. Three radio groups feed selectTab, which records the tab in the
 * shared segSelected along with the archive flag, clears the card filter and calls reloadTab;
 * reloadTab picks the tab's loader, and every loader posts through postWalletList, whose onData
 * lambda refills that tab's list and installs a new adapter. Row actions open a single-card
 * screen, copy text, or post a change through postUpdate, which reloads the current tab on
 * success. Print and share build a card view, save a picture of it, and pass it on as a PDF or a
 * share intent.
 */
package com.mivodor.EWallet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.gson.Gson
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.Coupon2.CouponPojo
import com.mivodor.EGiftCard.EgiftCardPojo
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.ArchiveBtnClickAuthenticator
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.BasicAuthenticator
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardArchivedActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardHomeActivity
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardSendGiftActivity
import com.mivodor.Fragment_Archieve_Delete.Archive.MyEcardAdapterArchive
import com.mivodor.Fragment_Archieve_Delete.CouponeWallet.MyCouponOuterEWalletAdapter
import com.mivodor.Fragment_Archieve_Delete.CouponeWallet.MyOnlineshopCouponOuterEWalletAdapter
import com.mivodor.Fragment_Archieve_Delete.CouponeWallet.OnlineshopCouponPojo
import com.mivodor.Fragment_Archieve_Delete.DeliveryGift.DeliveryGiftPojo
import com.mivodor.Fragment_Archieve_Delete.DeliveryGift.MyDeliveryGiftAdapter2
import com.mivodor.Fragment_Archieve_Delete.ReceiveGiftcard.MySeparateReceiveGiftCardActivity
import com.mivodor.Fragment_Archieve_Delete.ScreenshotUtils
import com.mivodor.Fragment_Archieve_Delete.SendGift.MyEcardAdapterSendgift
import com.mivodor.Fragment_Archieve_Delete.eGift.EGiftPojo
import com.mivodor.Fragment_Archieve_Delete.eGift.MyEcardAdapterHomeForEGift
import com.mivodor.Fragment_Archieve_Delete.eVoucher.EVoucherPojo
import com.mivodor.Fragment_Archieve_Delete.eVoucher.MyEcardAdapterHomeForEVoucher
import com.mivodor.Fragment_Archieve_Delete.eWallet.MyEcardAdapterEWallet
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityMyecardBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The member's wallet: purchased e-gift cards, e-vouchers, local and online shop coupons, gifts
 * sent and received, delivery gifts and the archive, one tab at a time. segSelected names the tab
 * (1 purchased cards, 2 e-vouchers, 3 local shop coupons, 4 sent gifts, 5 archived cards,
 * 6 received gift cards, 7 online shop coupons, 8 delivery gifts); CategoryClickListener reloads
 * the current tab after a category is picked. A card opens on its own screen
 * (MySeparateEcardHomeActivity, or MySeparateEcardArchivedActivity / MySeparateEcardSendGiftActivity
 * / MySeparateReceiveGiftCardActivity for the other tabs), and can be printed or shared from here.
 */
class MyEcardActivity : NewBaseActivity() {

    val TAG = "Myy MyEcardActivity "

    lateinit var binding: ActivityMyecardBinding
    private lateinit var binding2: ActivityNewBaseBinding

    /**
     * Tabs 1, 4 and 5 all refill this one list with parseCards, so it holds whichever of those
     * card tabs loaded last.
     */
    val my_ecard_list = ArrayList<EgiftCardPojo>()
    val evoucher_list = ArrayList<EVoucherPojo>()
    val localshop_coupon_list = ArrayList<CouponPojo>()
    val onlineshop_coupon_list = ArrayList<OnlineshopCouponPojo>()
    val receive_gift_list = ArrayList<EGiftPojo>()
    val delivery_gift_list = ArrayList<DeliveryGiftPojo>()

    /**
     * my_cat_list and my_cat_id_list run in parallel: index i holds a card's name and its id, and
     * index 0 is the all gift cards entry with the id "". Both are rebuilt by parseCards only when
     * an answer carries a "category" array.
     */
    val my_cat_list = ArrayList<String>()
    val my_cat_id_list = ArrayList<String>()
    /**
     * Sent as category_id by the tab 1 and tab 5 loaders; "" asks for every card, and selectTab
     * resets it to "" on every tab change.
     */
    var selected_cat_id = ""

    /** "1" while the Archived tab lists e-vouchers or coupons, "0" otherwise. */
    var archived = "0"

    /**
     * Set by takeScreenshot to the last saved picture; reading it before any screenshot has been
     * taken throws UninitializedPropertyAccessException.
     */
    lateinit var file: File

    /**
     * Companion fields are shared by every instance and outlive this activity, so segSelected
     * keeps the last tab (1 by default) until selectTab changes it. Within this class the three
     * base* fields are written only by the "updatecardbalanceinfo11" row action.
     */
    companion object {
        var segSelected = 1
        var baseEcardId: String = ""
        var baseEcardAvailableBalance: String = ""
        var baseEcardBalanceDate: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must be the content view before findViewById can reach content_frameBase
        // and backButtonBase; this screen's layout is then nested in that frame.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        val layout1: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityMyecardBinding.inflate(layoutInflater)
        layout1.addView(binding.root)

        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", getString(R.string.my_wallet_title), "Center", "Home", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("MyEcardActivity")

        // Initialised before any loader can run, because the segTop check at the end of onCreate
        // may already start a request.
        AndroidNetworking.initialize(applicationContext)
        // Spaces are stripped because Color.parseColor accepts only forms such as "#RRGGBB" and
        // throws IllegalArgumentException on anything else.
        binding.mycardProgress.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // The dialog is built from the lists as they stand at tap time. Names and ids are handed
        // over in the same order, so the picked index finds its id, and -1 leaves no item
        // preselected.
        binding.btnCategory.setOnClickListener {
            val builder = CFAlertDialog.Builder(this)
            builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            builder.setTitle(getString(R.string.select_gift_card))
            val names = my_cat_list.toTypedArray()
            val ids = my_cat_id_list.toTypedArray()
            builder.setSingleChoiceItems(names, -1, CategoryClickListener(names, this, ids))
            builder.show()
        }

        // Shows only the sub-tab row of the checked top tab, then selects that row's first sub-tab
        // through checkOrReload so that a list is always loaded.
        binding.segTop.setOnCheckedChangeListener { _, checkedId ->
            binding.horizontalsv.visibility = if (checkedId == R.id.radioGiftCards) View.VISIBLE else View.GONE
            binding.segCoupons.visibility = if (checkedId == R.id.radioCoupons) View.VISIBLE else View.GONE
            binding.segArchived.visibility = if (checkedId == R.id.radioArchived) View.VISIBLE else View.GONE
            when (checkedId) {
                R.id.radioGiftCards -> checkOrReload(binding.segGiftCards, binding.segPurchased)
                R.id.radioCoupons -> checkOrReload(binding.segCoupons, binding.segCoupon)
                R.id.radioArchived -> checkOrReload(binding.segArchived, binding.segArchivedGiftCards)
            }
        }
        binding.segGiftCards.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.segPurchased -> selectTab(1, "0")
                R.id.segEvoucher -> selectTab(2, "0")
                R.id.segSendagift -> selectTab(4, "0")
                R.id.segGiftcardrecive -> selectTab(6, "0")
                R.id.segEgift -> selectTab(8, "0")
            }
        }
        binding.segCoupons.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.segCoupon -> selectTab(3, "0")
                R.id.segOnlineshopcoupon -> selectTab(7, "0")
            }
        }
        binding.segArchived.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Every Archived sub-tab sets archived to "1", archived cards included; only the
                // voucher and coupon loaders send that flag, while the tab 5 loader asks for
                // category_type "archive" instead.
                R.id.segArchivedGiftCards -> selectTab(5, "1")
                // The Archived voucher and coupon rows reuse tabs 2, 3 and 7; only the flag tells
                // the loaders and adapters to work on archived items.
                R.id.segArchivedEvoucher -> selectTab(2, "1")
                R.id.segArchivedLocalShopsCoupon -> selectTab(3, "1")
                R.id.segArchivedOnlineShopsCoupon -> selectTab(7, "1")
            }
        }

        // Retry hides the no-internet view and loads whichever tab segSelected names;
        // postWalletList shows the view again if the device is still offline.
        binding.onlineInternetErrorView3.setRetryListener {
            binding.onlineInternetErrorView3.visibility = View.GONE
            reloadTab()
        }

        // A gift just sent opens on the sent gifts tab; every other caller starts on the cards.
        if (intent.getStringExtra("comes_from") == "SendGiftActivity") {
            // When this check changes the selection, segTop's listener calls checkOrReload and tab
            // 1 starts loading; in the SendGiftActivity case the next check then moves to tab 4,
            // and the tab 1 answer is dropped by the tab test in postWalletList.
            binding.segTop.check(R.id.radioGiftCards)
            binding.segGiftCards.check(R.id.segSendagift)
        } else {
            binding.segTop.check(R.id.radioGiftCards)
        }
    }

    /** Checks the first tab of a group; a tab that was already checked is loaded again. */
    private fun checkOrReload(group: RadioGroup, button: RadioButton) {
        // RadioGroup.check ignores an id that is already checked and fires no listener, so the
        // group is cleared first; clearCheck reports -1, which no when branch matches, and check
        // then reports the button again.
        if (button.isChecked) group.clearCheck()
        group.check(button.id)
    }

    /**
     * Called from the sub-tab listeners with the tab number and the archive flag; for example,
     * Archived > local shop coupons gives selectTab(3, "1").
     */
    fun selectTab(seg: Int, archivedFlag: String) {
        segSelected = seg
        archived = archivedFlag
        // A filter picked on one tab never carries over: every tab change starts from all gift
        // cards.
        selected_cat_id = ""
        binding.txtCategory.text = getString(R.string.all_gift_cards)
        // Only the gift card lists can be narrowed by card
        binding.btnCategory.visibility = if (seg == 1 || seg == 5) View.VISIBLE else View.GONE
        reloadTab()
    }

    /**
     * Dispatches on the shared segSelected, so a value outside 1 to 8 loads nothing. The "No"
     * passed to tab 1 is only logged.
     */
    fun reloadTab() {
        when (segSelected) {
            1 -> getDataCardListEWallet("No")
            2 -> getDataCardListeVoucher()
            3 -> getLocalshopCouponData()
            4 -> getDataCardListSendGift()
            5 -> getDataCardListArchive()
            6 -> getDataCardListReceiveGiftCard()
            7 -> getOnlineshopCouponData()
            8 -> getDeliveryGift()
        }
    }

    fun startAnim() {
        binding.mycardProgress.start()
    }

    fun stopAnim() {
        binding.mycardProgress.stop()
    }

    // Blocks touch input on the whole window until onTouch() is called
    fun disableTouch() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Clears the touch block set by disableTouch. postWalletList calls it on every outcome, so the
     * window becomes touchable again once a list answer or error arrives, or when the device turns
     * out to be offline.
     */
    fun onTouch() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun basicAuth(): String {
        // The credentials are joined as "user:pass" and encoded with NO_WRAP so the result has no
        // line break; each authenticator below receives this same value.
        val auth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
        return Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Falls back to "" when nothing is saved under R.string.user_id, and the request is still sent
     * with that empty user_id.
     */
    private fun userId(): String =
        getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "") ?: ""

    /**
     * Posts one wallet list request for the member. The list and error views are reset first; the
     * answer's "data" array is handed to onData only for status "200", and every other answer
     * shows the tab's own empty view.
     */
    private fun postWalletList(
        path: String, authenticator: Authenticator, params: Map<String, String>,
        emptyView: View, onData: (JSONObject) -> Unit
    ) {
        // Every tab's empty view is hidden before a new request, so afterwards at most the current
        // tab's empty view shows.
        hideErrorViews()
        // Offline, the request is skipped: the list is hidden and the retry view is shown instead
        // of any tab's empty view.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            onTouch()
            binding.eWalletRecycler.visibility = View.GONE
            binding.onlineInternetErrorView3.visibility = View.VISIBLE
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        val client = OkHttpClient.Builder().authenticator(authenticator).build()
        // The tab is captured when the request starts: opening tab 2 and then tab 3 before tab 2
        // answers leaves tab = 2 while segSelected is 3.
        val tab = segSelected
        val request = AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + path)
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", userId())
        // Tab-specific parameters follow site_id and user_id, in the map's order.
        for ((k, v) in params) request.addBodyParameter(k, v)
        Log1.i(TAG, "postWalletList $path params = $params")
        request.setTag("test").build().getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                // The loading state ends before the tab test, so an answer that gets dropped still
                // stops the animation and restores touch.
                stopAnim()
                onTouch()
                Log1.i(TAG, "$path API Full Responce :- $response")
                // An answer for a tab the member has already left is dropped
                if (tab != segSelected) return
                try {
                    // Data is shown only for status "200" with a non-empty "data" array;
                    // {"status":"200","data":[]} or a missing array gives the empty view. A
                    // missing status makes getString throw into the catch, and then neither the
                    // list nor an empty view changes.
                    if (response.getString("status") == "200" && (response.optJSONArray("data")?.length() ?: 0) > 0) {
                        binding.eWalletRecycler.visibility = View.VISIBLE
                        onData(response)
                    } else {
                        binding.eWalletRecycler.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    Log1.i(TAG, "$path Error = $e")
                }
            }

            override fun onError(anError: ANError) {
                stopAnim()
                onTouch()
                Log1.i(TAG, "$path API onError :- $anError")
                // A failed request shows the empty view of the tab it was made for, and only while
                // that tab is still selected.
                if (tab == segSelected) {
                    binding.eWalletRecycler.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Covers every empty and offline view of this screen; postWalletList clears them all before
     * each request.
     */
    private fun hideErrorViews() {
        for (v in listOf(binding.egiftSpecialErrorView1, binding.eVoucherSpecialErrorView1, binding.couponSpecialErrorView1,
            binding.onlinecouponSpecialErrorView1, binding.sendgiftSpecialErrorView1, binding.archiveSpecialErrorView2,
            binding.receiveGiftCardSpecialErrorView2, binding.deliveryGiftSpecialErrorView1, binding.onlineSpecialErrorView,
            binding.onlineInternetErrorView3)) {
            v.visibility = View.GONE
        }
    }

    private fun setList(adapter: RecyclerView.Adapter<*>) {
        // A fresh animator, layout manager and adapter replace the old ones on each load, so no
        // list here is ever updated through notifyDataSetChanged.
        binding.eWalletRecycler.itemAnimator = DefaultItemAnimator()
        binding.eWalletRecycler.layoutManager = LinearLayoutManager(this)
        binding.eWalletRecycler.adapter = adapter
    }

    /** Reads the member's e-gift card rows ("data") and the card filter ("category"). */
    private fun parseCards(response: JSONObject): ArrayList<EgiftCardPojo> {
        val list = ArrayList<EgiftCardPojo>()
        // getJSONArray throws when "data" is missing, but postWalletList calls onData only after
        // it has seen a non-empty array.
        val data: JSONArray = response.getJSONArray("data")
        for (i in 0 until data.length()) {
            val o = data.getJSONObject(i)
            val name = o.optString("ecard_name")
            val price = o.optString("orderitem_ecardfullprice")
            // The title is "$" + price + " " + name: price "50" and name "Gift" give "$50 Gift",
            // because the first "$" of "$$price" is not followed by a name and stays a literal
            // dollar sign.
            val obj = EgiftCardPojo(
                o.optString("ecard_id"), "$$price $name", o.optString("ecard_seourl"), o.optString("cat_emailcontent"),
                o.optString("ecard_image"), "", price, "", o.optString("code"), "", o.optString("pin"),
                "", "", "", "", "", "", "", o.optString("instorecode")
            )
            // The properties set after the constructor carry what the single-card screens, print
            // and share read; openCard forwards most of them as extras.
            obj.my_ecard_id = o.optString("ecard_id")
            obj.my_ecard_order_id = o.optString("order_id")
            obj.my_ecard_item_id = o.optString("itemid")
            obj.my_ecard_item_link = o.optString("itemlink")
            obj.my_ecard_item_type = o.optString("itemtype")
            obj.ecard_type = o.optString("ecard_type")
            obj.code = o.optString("code")
            obj.my_ecard_pdf_link = o.optString("ecardpdflink")
            obj.my_ecard_issuance_date = o.optString("issuancedate")
            obj.my_ecard_date = o.optString("date")
            obj.my_ecard_expirydate = o.optString("expirydate")
            obj.my_ecard_check_balance = o.optString("ecard_balancelink")
            obj.id = o.optString("id")
            obj.my_ecard_barcodetype = o.optString("ecard_barcodetype")
            obj.my_ecard_barcodegenerate = o.optString("ecard_barcodegenerate")
            obj.my_ecard_note = o.optString("ecard_note")
            obj.my_ecard_storelink = o.optString("ecard_storelink")
            obj.orderitem_discount = o.optString("orderitem_discount")
            obj.my_ecard_only_name = name
            obj.ecardavailablebalance = o.optString("ecardavailablebalance")
            obj.ecardbalancedate = o.optString("ecardbalancedate")
            // An empty expiry month is stored as null, and openCard sends it as "" again.
            obj.ecard_expmonth = o.optString("ecard_expmonth").ifEmpty { null }
            obj.orderid = o.optString("order_id")
            obj.egiftcard_balance = ""
            obj.ecard_apiprovider = o.optString("ecard_apiprovider")
            obj.vsn = o.optString("vsn")
            obj.pan = o.optString("pan")
            obj.snb = o.optString("snb")
            // Always the text "null" for list cards, the same value that openCard falls back to
            // for this extra.
            obj.orderitem_ecardid = "null"
            list.add(obj)
        }
        // When "category" is absent the previous filter names stay. For example,
        // [{"ecard_name":"A","ecard_id":"7"}] gives the names [all gift cards, "A"] and the ids
        // ["", "7"].
        val category = response.optJSONArray("category")
        if (category != null) {
            my_cat_list.clear()
            my_cat_id_list.clear()
            my_cat_list.add(getString(R.string.all_gift_cards))
            my_cat_id_list.add("")
            for (i in 0 until category.length()) {
                my_cat_list.add(category.getJSONObject(i).optString("ecard_name"))
                my_cat_id_list.add(category.getJSONObject(i).optString("ecard_id"))
            }
        }
        return list
    }

    /**
     * Each row is turned back into JSON text and read by Gson into the given type, so fields
     * missing from a row are left unset by Gson. A row that is not an object throws JSONException,
     * which postWalletList catches.
     */
    private fun <T> parseList(response: JSONObject, type: Class<T>): List<T> {
        val data = response.getJSONArray("data")
        return (0 until data.length()).map { Gson().fromJson(data.getJSONObject(it).toString(), type) }
    }

    // 1: purchased e-gift cards
    fun getDataCardListEWallet(isRefresh: String) {
        Log1.i(TAG, "getDataCardListEWallet isRefresh = $isRefresh")
        // Tab 1 filters by selected_cat_id with category_type "ewallet"; the list is cleared and
        // refilled before a new adapter is set.
        postWalletList("/user/get_myecard", EGiftAuthenticator(basicAuth()),
            mapOf("category_id" to selected_cat_id, "category_type" to "ewallet"), binding.egiftSpecialErrorView1) { response ->
            my_ecard_list.clear()
            my_ecard_list.addAll(parseCards(response))
            setList(MyEcardAdapterEWallet(this, my_ecard_list, MyEcardAdapterEWallet.OnItemClickListener { item, pos, click_type, clickedView ->
                onEWalletItemClick(item, click_type)
            }))
        }
    }

    private fun onEWalletItemClick(card: EgiftCardPojo, click_type: String) {
        Log1.i(TAG, "onEWalletItemClick click_type = $click_type id = ${card.id}")
        // Click types arrive from the adapter as strings, and any type not listed opens the card
        // screen. The card number is copied from ecard_sku and the PIN from ecard_status, the same
        // properties that cardView prints.
        when (click_type) {
            "btn_print" -> printEWallet(card)
            "btn_share" -> shareEWallet(card)
            "btn_archive1", "btn_archive2" -> archiveBtnClick(card.id, card.ecard_name, "archive")
            "copy_number_layout", "btn_copycard" -> copyText(card.ecard_sku, getString(R.string.GiftCard111) + " number copied")
            "copy_pinnumber_layout", "btn_copypin", "copy_pinnumber_layout_itemtype3", "btn_copypinItemType3" ->
                copyText(card.ecard_status, "pin number copied")
            "updatecardbalanceinfo11" -> {
                // Remembers the balance being typed for this card
                baseEcardId = card.id
                // A null balance date is stored as "".
                baseEcardAvailableBalance = card.ecardavailablebalance
                baseEcardBalanceDate = card.ecardbalancedate ?: ""
            }
            "updatecardbalanceinfo" -> updatecardBalanceInfo(card.id, card.ecardavailablebalance)
            else -> openCard(card, MySeparateEcardHomeActivity::class.java)
        }
    }

    /** Opens one card on its own screen with the extras those screens read (none of them null). */
    fun openCard(card: EgiftCardPojo, screen: Class<*>) {
        val intent = Intent(this, screen)
        // comes_from and push_view are both fixed to "MyEcardActivity", whichever tab opened the
        // card.
        intent.putExtra("comes_from", "MyEcardActivity")
        intent.putExtra("push_view", "MyEcardActivity")
        intent.putExtra("item_tmpEcardId", card.ecard_id ?: "")
        intent.putExtra("tmpecardlogid", card.id ?: "")
        intent.putExtra("item_no", card.ecard_sku ?: "")
        intent.putExtra("item_pin", card.ecard_status ?: "")
        intent.putExtra("item_no2", card.cardNumber2 ?: "")
        intent.putExtra("item_price", card.ecard_price ?: "")
        intent.putExtra("item_image", card.ecard_image ?: "")
        intent.putExtra("item_name", card.ecard_name ?: "")
        intent.putExtra("item_onlyname", card.my_ecard_only_name ?: "")
        intent.putExtra("item_check_balance", card.my_ecard_check_balance ?: "")
        intent.putExtra("item_tmpBarcodeType", card.my_ecard_barcodetype ?: "")
        intent.putExtra("item_tmpBarcodeGenerate", card.my_ecard_barcodegenerate ?: "")
        intent.putExtra("item_tmpEcardnote", card.my_ecard_note ?: "")
        intent.putExtra("item_tmpInsurancedate", card.my_ecard_date ?: "")
        intent.putExtra("item_itemtype", card.my_ecard_item_type ?: "")
        intent.putExtra("item_pdflink", card.my_ecard_pdf_link ?: "")
        intent.putExtra("tmpecardOrderItemDiscount", card.orderitem_discount ?: "")
        intent.putExtra("tmpEcard_storelink", card.my_ecard_storelink ?: "")
        intent.putExtra("ecardavailablebalance", card.ecardavailablebalance ?: "")
        intent.putExtra("ecard_expmonth", card.ecard_expmonth ?: "")
        intent.putExtra("ecard_apiprovider", card.ecard_apiprovider ?: "")
        intent.putExtra("orderid", card.orderid ?: "")
        intent.putExtra("vsn", card.vsn ?: "")
        intent.putExtra("pan", card.pan ?: "")
        intent.putExtra("snb", card.snb ?: "")
        intent.putExtra("ecard_type", card.ecard_type ?: "")
        intent.putExtra("ecard_number", card.code ?: "")
        // The only extra whose fallback is the text "null" rather than "".
        intent.putExtra("orderitem_ecardid", card.orderitem_ecardid ?: "null")
        startActivity(intent)
    }

    // 2: e-vouchers
    fun getDataCardListeVoucher() {
        // The archive flag selects current or archived vouchers and also sets the adapter's mode
        // label; only the number copy action does anything here.
        postWalletList("/user/get_myevoucher", VoucherAuthenticator(basicAuth()), mapOf("archive" to archived),
            binding.eVoucherSpecialErrorView1) { response ->
            evoucher_list.clear()
            evoucher_list.addAll(parseList(response, EVoucherPojo::class.java))
            val comesfrom = if (archived == "1") "eVoucherArchived" else "eVoucher"
            setList(MyEcardAdapterHomeForEVoucher(this, evoucher_list, comesfrom, MyEcardAdapterHomeForEVoucher.OnItemClickListener { item, position, tag ->
                Log1.i(TAG, "eVoucher clicked $tag")
                if (tag == "copy_number_layout") copyText(item.voucher_code, "Voucher code copied")
            }))
        }
    }

    // 3: local shop coupons
    fun getLocalshopCouponData() {
        // Coupon archive and unarchive go straight to archiveCoupon without a confirmation dialog,
        // and a missing generate_id is sent as an empty code_id.
        postWalletList("/user/get_mylocalshopcoupon", LocalshopCouponAuthenticator(basicAuth()), mapOf("archive" to archived),
            binding.couponSpecialErrorView1) { response ->
            localshop_coupon_list.clear()
            localshop_coupon_list.addAll(parseList(response, CouponPojo::class.java))
            val comesfrom = if (archived == "1") "LocalShopsCouponArchived" else "LocalShopsCoupon"
            setList(MyCouponOuterEWalletAdapter(this, localshop_coupon_list, comesfrom, MyCouponOuterEWalletAdapter.OnItemClickListener { item, position, status, view ->
                Log1.i(TAG, "local coupon clicked $status")
                when (status) {
                    "btn_archive1" -> archiveCoupon(item.coupon_id, item.generate_id ?: "", "localshop", "archive")
                    "btn_unarchive1" -> archiveCoupon(item.coupon_id, item.generate_id ?: "", "localshop", "unarchive")
                    "localshop_website_click" -> openLink(item.localshop_website)
                }
            }))
        }
    }

    // 7: online shop coupons
    fun getOnlineshopCouponData() {
        // Same flow as tab 3 with coupon_type "onlineshop" and code_id as the code; the adapter
        // reports the website tap with the same "localshop_website_click" tag.
        postWalletList("/user/get_myonlineshopcoupon", OnlineShopCouponAuthenticator(basicAuth()), mapOf("archive" to archived),
            binding.onlinecouponSpecialErrorView1) { response ->
            onlineshop_coupon_list.clear()
            onlineshop_coupon_list.addAll(parseList(response, OnlineshopCouponPojo::class.java))
            val comesfrom = if (archived == "1") "OnlineShopsCouponArchived" else "OnlineShopsCoupon"
            setList(MyOnlineshopCouponOuterEWalletAdapter(this, onlineshop_coupon_list, comesfrom, MyOnlineshopCouponOuterEWalletAdapter.OnItemClickListener { item, position, strType, view ->
                Log1.i(TAG, "online coupon clicked $strType")
                when (strType) {
                    "btn_archive1" -> archiveCoupon(item.coupon_id, item.code_id ?: "", "onlineshop", "archive")
                    "btn_unarchive1" -> archiveCoupon(item.coupon_id, item.code_id ?: "", "onlineshop", "unarchive")
                    "localshop_website_click" -> openLink(item.localshop_website)
                }
            }))
        }
    }

    // 4: gift cards the member sent
    fun getDataCardListSendGift() {
        // Sends no extra parameters; every click on a sent gift, whatever its action string, opens
        // the sent-gift screen.
        postWalletList("/sendagift/get_sendgiftlist", SendGiftAuthenticator(basicAuth()), emptyMap(),
            binding.sendgiftSpecialErrorView1) { response ->
            my_ecard_list.clear()
            my_ecard_list.addAll(parseCards(response))
            setList(MyEcardAdapterSendgift(this, my_ecard_list, MyEcardAdapterSendgift.OnItemClickListener { item, pos, action, view ->
                Log1.i(TAG, "send gift clicked $action")
                openCard(item, MySeparateEcardSendGiftActivity::class.java)
            }))
        }
    }

    // 5: archived gift cards
    fun getDataCardListArchive() {
        // Archived cards use the same parser and filter as tab 1, with category_type "archive";
        // unarchive and delete go through the confirmation dialog.
        postWalletList("/user/get_archiveecard", BasicAuthenticator(basicAuth()),
            mapOf("category_id" to selected_cat_id, "category_type" to "archive"), binding.archiveSpecialErrorView2) { response ->
            my_ecard_list.clear()
            my_ecard_list.addAll(parseCards(response))
            setList(MyEcardAdapterArchive(this, my_ecard_list, MyEcardAdapterArchive.OnItemClickListener { item, position, type, view ->
                Log1.i(TAG, "archive clicked $type")
                when (type) {
                    "btn_unarchive1" -> archiveBtnClick(item.id, item.ecard_name, "unarchive")
                    "btn_delete" -> archiveBtnClick(item.id, item.ecard_name, "delete")
                    "copy_number_layout", "btn_copycard" -> copyText(item.ecard_sku, getString(R.string.GiftCard111) + " number copied")
                    else -> openCard(item, MySeparateEcardArchivedActivity::class.java)
                }
            }))
        }
    }

    // 6: gift cards received from other members
    fun getDataCardListReceiveGiftCard() {
        // Received gifts arrive as EGiftPojo, so any tap other than the copy action converts the
        // row with receivedCard before calling openCard.
        postWalletList("/sendagift/get_receivegiftcard", ReceiveGiftCardAuthenticator(basicAuth()), emptyMap(),
            binding.receiveGiftCardSpecialErrorView2) { response ->
            receive_gift_list.clear()
            receive_gift_list.addAll(parseList(response, EGiftPojo::class.java))
            setList(MyEcardAdapterHomeForEGift(this, receive_gift_list, MyEcardAdapterHomeForEGift.OnItemClickListener { item, position, type ->
                Log1.i(TAG, "received gift clicked $type")
                if (type == "copy_number_layout") copyText(item.code, getString(R.string.GiftCard111) + " number copied")
                else openCard(receivedCard(item), MySeparateReceiveGiftCardActivity::class.java)
            }))
        }
    }

    /** The received gift as the card the single-card screens read. */
    private fun receivedCard(g: EGiftPojo): EgiftCardPojo {
        // The first argument is orderitem_ecardid, and the title follows the parseCards pattern:
        // price "25" and name "Gift" give "$25 Gift".
        val card = EgiftCardPojo(
            g.orderitem_ecardid, "$" + g.orderitem_ecardfullprice + " " + g.ecard_name, "", "", g.ecard_image, "",
            g.orderitem_ecardfullprice, "", g.code, "", g.pin, "", "", "", "", "", "", "", g.instorecode
        )
        card.id = g.id
        card.my_ecard_only_name = g.ecard_name
        card.my_ecard_item_type = g.itemtype
        card.my_ecard_item_link = g.itemlink
        card.my_ecard_pdf_link = g.ecardpdflink
        card.my_ecard_date = g.date
        card.my_ecard_check_balance = g.ecard_balancelink
        card.my_ecard_storelink = g.ecard_storelink
        card.ecardavailablebalance = g.ecardavailablebalance
        card.ecard_expmonth = g.ecard_expmonth
        card.vsn = g.vsn
        card.pan = g.pan
        card.snb = g.snb
        card.code = g.code
        card.orderid = g.orderid
        return card
    }

    // 8: delivery gifts
    fun getDeliveryGift() {
        // Delivery gift rows have no actions on this screen; their clicks are only logged.
        postWalletList("/user/get_deliverygift", DeliveryGiftAuthenticator(basicAuth()), emptyMap(),
            binding.deliveryGiftSpecialErrorView1) { response ->
            delivery_gift_list.clear()
            delivery_gift_list.addAll(parseList(response, DeliveryGiftPojo::class.java))
            setList(MyDeliveryGiftAdapter2(this, delivery_gift_list, "MyEcardActivity", MyDeliveryGiftAdapter2.OnItemClickListener { gift, position, clickTag, view, txtClaimed ->
                Log1.i(TAG, "delivery gift clicked $clickTag ${gift.delgift_id}")
            }))
        }
    }

    fun copyText(text: String?, message: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Spaces are removed before copying, so "1234 5678" becomes "12345678"; a null text copies
        // an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText("CouponCode", (text ?: "").replace(" ", "")))
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    private fun openLink(link: String?) {
        if (link.isNullOrEmpty() || link == "null") return
        val url = if (link.startsWith("http")) link else "http://$link"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Archives, unarchives or deletes one of the member's cards after the member confirms. */
    fun archiveBtnClick(itemid: String, ecardName: String, archivetype: String) {
        // Any type other than archive and unarchive gets the delete question.
        val message = when (archivetype) {
            "archive" -> "Do you want to archive your $ecardName ?"
            "unarchive" -> "Are you sure unarchive $ecardName ?"
            else -> "Are you sure delete $ecardName ?"
        }
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                postUpdate("/user/update_archiveecard", ArchiveBtnClickAuthenticator(basicAuth()),
                    mapOf("itemid" to itemid, "archivetype" to archivetype)) {
                    // The toast appends "d" to the type: "archive" gives "archived", "unarchive"
                    // gives "unarchived" and "delete" gives "deleted".
                    showMessage(getString(R.string.GiftCard111) + " " + archivetype + "d successfully.")
                }
                // The dialog closes as soon as the post is queued; the result arrives later
                // through postUpdate.
                dialog.cancel()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }

    fun archiveCoupon(couponId: String, codeId: String, couponType: String, archivetype: String) {
        // Runs without confirmation; couponType is "localshop" or "onlineshop", as passed by the
        // tab 3 and tab 7 handlers, and the toast wording follows the same "d" suffix rule as for
        // cards.
        postUpdate("/user/update_archivecoupon", BasicAuthenticator(basicAuth()),
            mapOf("coupon_id" to couponId, "code_id" to codeId, "coupon_type" to couponType, "archivetype" to archivetype)) {
            showMessage("Coupon " + archivetype + "d successfully.")
        }
    }

    /** Saves the balance typed into a card of the list. */
    fun updatecardBalanceInfo(id: String, enteredBalance: String) {
        // The card's id is sent as log_id and the balance exactly as given; on status "200"
        // postUpdate also reloads the list.
        postUpdate("/user/updaecardbalanceinfo", BasicAuthenticator(basicAuth()),
            mapOf("log_id" to id, "ecardavailablebalance" to enteredBalance)) {
            Toasty.success(applicationContext, "Balance updated successfully", Toast.LENGTH_SHORT).show()
        }
    }

    /** Posts a change and, on status "200", runs onDone and reloads the current tab. */
    private fun postUpdate(path: String, authenticator: Authenticator, params: Map<String, String>, onDone: () -> Unit) {
        // Offline, only a warning is shown; no animation starts and nothing is retried.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        val request = AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + path)
            .setOkHttpClient(OkHttpClient.Builder().authenticator(authenticator).build())
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", userId())
        for ((k, v) in params) request.addBodyParameter(k, v)
        request.setTag("test").build().getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                stopAnim()
                Log1.i(TAG, "$path API Full Responce :- $response")
                // Status is read with optString, so a missing status counts as failure; the
                // server's "message" is shown, or the fallback text when that key is absent.
                if (response.optString("status") == "200") {
                    onDone()
                    // Reloads whichever tab is current when the answer arrives, so the changed row
                    // moves out of or updates in the list.
                    reloadTab()
                } else {
                    Toasty.warning(applicationContext, response.optString("message", "Something went wrong, try again later!"), Toast.LENGTH_SHORT).show()
                }
            }

            // The animation stops and a generic warning is shown; the list is left as it was.
            override fun onError(anError: ANError) {
                stopAnim()
                Log1.i(TAG, "$path API onError :- $anError")
                Toasty.warning(applicationContext, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun showMessage(tmpstr: String) {
        Toasty.success(applicationContext, tmpstr, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Fills the print/share card view (layout_printalert_dialog) from the card: logo, name, value,
     * number, in-store number, PIN, issue date and its barcode images (two for card id "23").
     */
    private fun cardView(card: EgiftCardPojo, share: Boolean): View {
        val view = layoutInflater.inflate(R.layout.layout_printalert_dialog, null)
        val itemType = card.my_ecard_item_type
        // Item type "0" shows the plain number layout; any other value, "" included, shows the
        // barcode layout.
        view.findViewById<LinearLayout>(R.id.normal_layout_dialog).visibility = if (itemType == "0") View.VISIBLE else View.GONE
        view.findViewById<LinearLayout>(R.id.barcode_layout_dialog).visibility = if (itemType == "0") View.GONE else View.VISIBLE
        view.findViewById<LinearLayout>(R.id.lv_card_itemtype3).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.lv_ecardtype3).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_simplecardlink_dialog).text = card.my_ecard_item_link
        view.findViewById<TextView>(R.id.txt_cardname_dialog).text = card.my_ecard_only_name
        val price = card.ecard_price ?: ""
        // Only a missing dot adds ".00": "50" prints as "$ 50.00 AUD", while "50.5" stays "$ 50.5
        // AUD".
        view.findViewById<TextView>(R.id.txt_price_dialog).text = "$ " + price + (if (price.contains(".")) "" else ".00") + " AUD"
        view.findViewById<TextView>(R.id.txt_saveprice_dialog).text = "Saved " + card.orderitem_discount
        view.findViewById<TextView>(R.id.txt_no_dialog).text = card.ecard_sku
        val instore = card.cardNumber2 ?: ""
        // The in-store number row shows whenever there is a number, except for card id "23", whose
        // in-store number goes into the two-barcode section below.
        view.findViewById<LinearLayout>(R.id.lv_instore_no_dialog).visibility = if (instore != "" && card.ecard_id != "23") View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.txt_instore_no_dialog).text = instore
        val pin = card.ecard_status ?: ""
        view.findViewById<LinearLayout>(R.id.lv_pin_dialog).visibility = if (pin != "") View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.txt_pin_dialog).text = pin
        view.findViewById<TextView>(R.id.txt_issuedate_dialog).text = card.my_ecard_date
        view.findViewById<LinearLayout>(R.id.lv_checkbalance_dialog).visibility = View.GONE

        // Logos come from the api_master_url host; a failed or missing image shows
        // img_not_available.
        Picasso.get().load(getString(R.string.api_master_url) + "/upload/ecards/" + card.ecard_image)
            .placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available)
            .into(view.findViewById<ImageView>(R.id.img_logo_dialog))

        val siteUrl = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.SITE_URL), "")
        // Barcode pictures are named after the card number: ecard_sku "123" gives
        // "/upload/qrcode/123.png" under api_master_url, and url2 is the same path under the saved
        // SITE_URL. Both are boxed in Ref.ObjectRef, so the callback receives the holders rather
        // than fixed strings.
        val url1 = Ref.ObjectRef<String>().apply { element = getString(R.string.api_master_url) + "/upload/qrcode/" + card.ecard_sku + ".png" }
        val url2 = Ref.ObjectRef<String>().apply { element = siteUrl + "/upload/qrcode/" + card.ecard_sku + ".png" }
        val imgBarcode = view.findViewById<ImageView>(R.id.img_barcode_dialog)
        // The share flag picks the callback class, so the print and share views each get their own
        // callback type.
        Picasso.get().load(url1.element).into(imgBarcode,
            if (share) ShareEWalletBarcodeCallback(url1, imgBarcode, this, url2) else PrintEWalletBarcodeCallback(url1, imgBarcode, this, url2))

        // Card id "23" hides the general section and shows two barcodes instead: the in-store
        // number first, then the card number.
        val twoBarcodes = card.ecard_id == "23"
        view.findViewById<LinearLayout>(R.id.lvForAll_dialog).visibility = if (twoBarcodes) View.GONE else View.VISIBLE
        view.findViewById<LinearLayout>(R.id.lvForBunning_dialog).visibility = if (twoBarcodes) View.VISIBLE else View.GONE
        if (twoBarcodes) {
            view.findViewById<TextView>(R.id.txt_scan_first_dialog).text = instore
            view.findViewById<TextView>(R.id.txt_scan_second_dialog).text = card.ecard_sku
            val first = Ref.ObjectRef<String>().apply { element = getString(R.string.api_master_url) + "/upload/qrcode/" + instore + ".png" }
            val firstSite = Ref.ObjectRef<String>().apply { element = siteUrl + "/upload/qrcode/" + instore + ".png" }
            val imgFirst = view.findViewById<ImageView>(R.id.img_barcode_scanfirst_dialog)
            Picasso.get().load(first.element).into(imgFirst,
                if (share) ShareEWalletScanFirstBarcodeCallback(first, imgFirst, this, firstSite) else PrintEWalletScanFirstBarcodeCallback(first, imgFirst, this, firstSite))
            val imgSecond = view.findViewById<ImageView>(R.id.img_barcode_scansecond_dialog)
            // The second barcode reuses the url1 and url2 holders of the main barcode.
            Picasso.get().load(url1.element).into(imgSecond,
                if (share) ShareEWalletScanSecondBarcodeCallback(url1, imgSecond, this, url2) else PrintEWalletScanSecondBarcodeCallback(url1, imgSecond, this, url2))
        }
        return view
    }

    /** Shows the card as it will be printed; Print turns it into a one-page PDF. */
    fun printEWallet(card: EgiftCardPojo) {
        val view = cardView(card, false)
        AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .setPositiveButton("Print") { _, _ ->
                val image = takeScreenshot(view)
                if (image != null) createPdf(image)
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /** Shows the card as it will be shared; Share sends its picture with the card's details. */
    fun shareEWallet(card: EgiftCardPojo) {
        val view = cardView(card, true)
        AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .setPositiveButton("Share") { _, _ ->
                val image = takeScreenshot(view)
                // Same flow as printing, except the picture goes to shareScreenshot together with
                // the card's details.
                if (image != null) shareScreenshot(image, card)
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /** Stores a picture of the card view; null (and a toast) when it cannot be drawn. */
    fun takeScreenshot(view: View): File? {
        val now = Date()
        // Only the screen_layout part of the card view is captured.
        val bitmap = ScreenshotUtils.getScreenShot(view.findViewById<RelativeLayout>(R.id.screen_layout))
        if (bitmap == null) {
            Toast.makeText(applicationContext, "Failed to take screenshot", Toast.LENGTH_SHORT).show()
            return null
        }
        // The time in milliseconds in the file name gives each shot its own file; the field file
        // keeps the last one.
        file = ScreenshotUtils.store(bitmap, "screenshot_${now.time}.jpg", ScreenshotUtils.getMainDirectoryName(applicationContext))
        Log1.i(TAG, "takeScreenshot save at file = $file")
        return file
    }

    fun createPdf(image: File) {
        val bitmap = android.graphics.BitmapFactory.decodeFile(image.absolutePath)
        val pdfDocument = android.graphics.pdf.PdfDocument()
        // One page, numbered 1 and sized to the picture in pixels, with the bitmap drawn at its
        // top-left corner.
        val page = pdfDocument.startPage(android.graphics.pdf.PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)
        // The PDF is written beside the picture as myecard.pdf, replacing any earlier one; use
        // closes the stream before the document is closed.
        val pdf = File(image.parentFile, "myecard.pdf")
        pdf.outputStream().use { pdfDocument.writeTo(it) }
        pdfDocument.close()
        val intent = Intent(Intent.ACTION_VIEW)
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for the packageName + ".provider" authority; the grant flag lets the viewer
        // read the content URI.
        intent.setDataAndType(FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", pdf), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Log1.i(TAG, "pdf activity path not found")
        }
    }

    fun shareScreenshot(image: File, card: EgiftCardPojo) {
        // The PIN line is added only when the PIN is not empty: a card with number "123", price
        // "50" and no PIN gives its name, "Card Number : 123", "Card Value : $ 50 AUD" and the
        // balance link, separated by blank lines.
        val text = card.my_ecard_only_name +
                "\n\nCard Number : " + card.ecard_sku +
                "\n\nCard Value : $ " + card.ecard_price + " AUD" +
                (if ((card.ecard_status ?: "") != "") "\n\nPin : " + card.ecard_status else "") +
                "\n\nCheck Balance Link : " + card.my_ecard_check_balance + "\n\n"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The picture travels as a FileProvider content URI under the same authority that
        // createPdf uses.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", image))
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
    }

    override fun onBackPressed() {
        gotoBackpress()
    }

    fun gotoBackpress() {
        // When the screen was opened from the homepage, or nothing lies below it in the task,
        // HomeActivity is started first so that back does not leave the app; in every case this
        // screen then finishes.
        if (intent.getStringExtra("push_view") == "homepage" || isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }
}
