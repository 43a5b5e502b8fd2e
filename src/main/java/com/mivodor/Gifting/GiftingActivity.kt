/*
 * Collects the parts of an e-gift and posts them to the site's egifting API, either for a preview
 * or for sending. onCreate nests the gifting layout inside the base layout, sets the placeholder
 * lists, and starts loading the occasions and the member's wallet cards. The three choice dialogs
 * read those lists at the moment they are opened. getGifttempletelist loads the designs of
 * occasion_id, and designClick sets template_id from them. checkGift guards both Preview and Send,
 * and post sends every field held in the activity's state and views, with the answer handled by
 * the listener it is given.
 */
package com.mivodor.Gifting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.EGiftCard.EgiftCardActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityGiftingBinding
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.PopupGiftingimageLayoutBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import kotlin.jvm.internal.Ref

import okhttp3.Authenticator
import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * Prepares an e-gift for someone: an occasion (OccasionClickListener, which also fills the preview
 * text and asks for the occasion's designs), a design from the occasion's templates
 * (ImageArrayAdapter), a card from the member's wallet (CardSelectionClickListener), a category
 * (GenderSelectionClickListener), the recipient and a message; Preview asks the server for the
 * e-mail the recipient will get (PreviewResponseListener, previewData) and Send sends it.
 *
 * Opened from a wallet card (MySeparateEcardHomeActivity passes tmpecardlogid and tmpName, the card
 * is then already chosen) and from ThanksActivity after a card bought for a gift. "Buy a new gift
 * card" opens EgiftCardActivity with whichpage "GiftingActivity", which makes ThanksActivity come
 * back here after the order.
 */
class GiftingActivity : NewBaseActivity() {
    lateinit var binding: ActivityGiftingBinding
    private lateinit var binding2: ActivityNewBaseBinding

    val TAG = "Myy GiftingActivity "

    /** Set by every pick in the three choice dialogs. */
    var cancel = false

    /**
     * An id of "" means nothing has been picked yet. checkGift relies on this for the occasion and
     * the card, while post sends the category id as it is.
     */
    var interest_selected_textOccasion: String? = ""
    var interest_selected_idOccasion: String = ""
    var interest_selected_textGiftcard: String? = ""
    var interest_selected_idGiftcard: String = ""
    var interest_selected_textGender: String? = ""
    var interest_selected_idGender: String = ""

    /** The message lines of the chosen occasion, as OccasionClickListener sets them. */
    var finalvPrevOccasionName1 = ""
    var finalvPrevOccasionName2 = ""
    var finalvPrevOccasionName3 = ""
    var finalvPrevOccasionName4 = ""
    var finalvPrevOccasionName5 = ""

    /** The occasion whose designs getGifttempletelist asks for, and the design picked from them. */
    var occasion_id = ""
    var template_id = ""
    /**
     * Filled by getGifttempletelist and shared with the design list's adapter.
     */
    val my_imagearray_list = ArrayList<ImageArrayPojo>()

    /** The dialogs' lists; the first entry of each is the placeholder, with an empty id. */
    val occasionIds = Ref.ObjectRef<ArrayList<String>>()
    /**
     * Kept in ObjectRef holders so that the dialogs' listeners and the loaders share one
     * reference. When a response replaces a list, a dialog opened later and its listener both see
     * the new one.
     */
    val occasionTexts = Ref.ObjectRef<ArrayList<String>>()
    val giftcardIds = Ref.ObjectRef<ArrayList<String>>()
    val giftcardNames = Ref.ObjectRef<ArrayList<String>>()
    val genderNames = Ref.ObjectRef<Array<String>>()
    val genderIds = Ref.ObjectRef<Array<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)
        // The base layout is the content view, and the gifting layout is added into its
        // content_frameBase frame.
        val frameLayout: FrameLayout = findViewById(R.id.content_frameBase)
        binding = ActivityGiftingBinding.inflate(layoutInflater)
        frameLayout.addView(binding.root)
        findViewById<ImageView>(R.id.backButtonBase).setOnClickListener { finish() }

        super.changeColorsOfApp()
        super.adjustToolbar("BackIcon", "Send a Gift", "Center", "Cart", "WithoutDrawerAndBottom")
        super.accessBottomAndSideMenu("GiftingActivity")
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.occasionLoading.setLoadingColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))
        binding.giftingcardPreview.visibility = View.GONE
        binding.imgSelected.visibility = View.GONE

        // Ids and texts are built side by side, so row i of a dialog has the id at index i. The
        // placeholder row keeps the empty id.
        occasionIds.element = arrayListOf("")
        occasionTexts.element = arrayListOf("Select occasion")
        giftcardIds.element = arrayListOf("")
        giftcardNames.element = arrayListOf("Select A Gift Card From Your Wallet")
        genderNames.element = arrayOf("Gift Card Category", "Male", "Female", "Other")
        // The same index is used in both arrays: "Female" is row 2 and matches the id "1".
        genderIds.element = arrayOf("", "0", "1", "2")

        // A wallet card opened this screen: it is the card to give.
        val tmpecardlogid = intent.getStringExtra("tmpecardlogid")
        // Both a null and an empty extra leave the card unpicked.
        if (tmpecardlogid != null && tmpecardlogid != "") {
            interest_selected_idGiftcard = tmpecardlogid
            interest_selected_textGiftcard = intent.getStringExtra("tmpName") ?: ""
            binding.btnGiftcardSelection.text = interest_selected_textGiftcard
        }

        binding.btnOccasionSelection.setOnClickListener {
            // The list is read when the button is pressed, so until getOccasionList answers only
            // the placeholder is offered.
            showChoices("Select occasion", occasionTexts.element.toTypedArray(),
                OccasionClickListener(this, occasionIds, occasionTexts))
        }
        binding.btnGiftcardSelection.setOnClickListener {
            showChoices("Select A Gift Card", giftcardNames.element.toTypedArray(),
                CardSelectionClickListener(this, giftcardIds, giftcardNames))
        }
        binding.btnGenderSelection.setOnClickListener {
            showChoices("Gift Card Category", genderNames.element,
                GenderSelectionClickListener(this, genderNames, genderIds))
        }
        binding.btnNewgiftcard.setOnClickListener {
            val i = Intent(this, EgiftCardActivity::class.java)
            i.putExtra("whichpage", "GiftingActivity")
            startActivity(i)
        }
        // Send now is the default. Choosing the schedule option shows the date section, and any
        // other choice hides it.
        binding.radioSendnow.isChecked = true
        binding.lvFuturedate.visibility = View.GONE
        binding.segDate1.setOnCheckedChangeListener { _, checkedId ->
            binding.lvFuturedate.visibility = if (checkedId == binding.radioSchedule.id) View.VISIBLE else View.GONE
        }
        binding.btnGiftingpreview.setOnClickListener {
            if (checkGift()) {
                // Preview and Send post the same body; only the path, the authenticator and the
                // listener differ.
                post("/egifting/preview", PreviewAuthenticator(encoding()), PreviewResponseListener(this))
            }
        }
        binding.btnGiftingsent.setOnClickListener {
            if (checkGift()) {
                post("/egifting/send_gifting", SendGiftingAuthenticator(encoding()), object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // The spinner stops on every outcome, success or error.
                        stopAnim()
                        Log1.i(TAG, "btn_giftingsent Full Responce :- $response")
                        // optString also turns a numeric status into text, so a status of 200
                        // counts as success whether it comes as a number or as "200".
                        if (response.optString("status") == "200") {
                            Toasty.success(applicationContext, response.optString("message"), Toast.LENGTH_SHORT, true).show()
                            // The screen closes only after a success status.
                            finish()
                        } else {
                            // The server's message is shown when the key is present, and the
                            // fallback text otherwise.
                            Toasty.warning(applicationContext, response.optString("message", "Something went wrong, try again later"), Toast.LENGTH_SHORT, true).show()
                        }
                    }

                    override fun onError(anError: ANError) {
                        stopAnim()
                        Log1.i(TAG, "btn_giftingsent onError :- $anError")
                        Toasty.warning(applicationContext, "Something went wrong, try again later", Toast.LENGTH_SHORT, true).show()
                    }
                })
            }
        }

        // Both loads start at once. The wallet load shows no spinner and no offline warning.
        getOccasionList()
        getGiftCardWallet()
    }

    private fun showChoices(title: String, items: Array<String>, listener: android.content.DialogInterface.OnClickListener) {
        val builder = CFAlertDialog.Builder(this)
        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
        builder.setTitle(title)
        builder.setTextGravity(Gravity.CENTER_HORIZONTAL)
        // -1 leaves no row preselected.
        builder.setSingleChoiceItems(items, -1, listener)
        builder.show()
    }

    fun startAnim() {
        binding.occasionLoading.start()
    }

    fun stopAnim() {
        binding.occasionLoading.stop()
    }

    /**
     * The api_auth_user and api_auth_pass resources joined by a colon and Base64-encoded with
     * NO_WRAP, so the string has no line break. Each request's authenticator receives this string.
     */
    private fun encoding(): String =
        Base64.encodeToString((getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(), Base64.NO_WRAP)

    /**
     * The logged-in member's id from the login_detail preferences, or "" when none is stored.
     */
    private fun userId(): String =
        getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).getString(getString(R.string.user_id), "").toString()

    /** What Preview and Send need: an occasion, a design, a card and the recipient's e-mail twice. */
    fun checkGift(): Boolean {
        // The checks run in this order and only the first failure is shown: with no occasion and
        // no e-mail, only the occasion warning appears. A date is required only when sending is
        // scheduled.
        val warning = when {
            interest_selected_idOccasion == "" -> "Please select an occasion."
            template_id == "" -> "Please select a design."
            interest_selected_idGiftcard == "" -> "Please select a gift card from your wallet."
            binding.etSendFirstname.text.toString().trim() == "" -> "Please enter the first name."
            !android.util.Patterns.EMAIL_ADDRESS.matcher(binding.etSendEmail.text.toString().trim()).matches() -> "Please enter a valid email."
            // Both fields are compared after trimming, so spaces at either end do not cause a
            // mismatch.
            binding.etSendEmail.text.toString().trim() != binding.etSendConfirmEmail.text.toString().trim() -> "Email and confirm email do not match."
            binding.radioSchedule.isChecked && binding.txtDob.text.toString().trim() == "" -> "Please enter the date to send."
            else -> ""
        }
        if (warning != "") {
            Toasty.warning(this, warning, Toast.LENGTH_SHORT, true).show()
            return false
        }
        return true
    }

    /** Posts the gift as it stands to path (preview or send). */
    private fun post(path: String, authenticator: Authenticator, listener: JSONObjectRequestListener) {
        // Checked before startAnim, so the spinner never starts for a request that is not sent.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        // A new client is built for each request, carrying that request's authenticator.
        val client = OkHttpClient.Builder().authenticator(authenticator).build()
        // Sends the whole form on every call. senddate is "" for send now and the typed date when
        // scheduled. line1 to line5 are the occasion's lines, which stay "" until an occasion sets
        // them.
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + path)
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", userId())
            .addBodyParameter("occasion_id", interest_selected_idOccasion)
            .addBodyParameter("template_id", template_id)
            .addBodyParameter("ecard_logid", interest_selected_idGiftcard)
            .addBodyParameter("category", interest_selected_idGender)
            .addBodyParameter("firstname", binding.etSendFirstname.text.toString().trim())
            .addBodyParameter("surname", binding.etSendSurname.text.toString().trim())
            .addBodyParameter("email", binding.etSendEmail.text.toString().trim())
            .addBodyParameter("mobile", binding.etSendMobile.text.toString().trim())
            .addBodyParameter("businessname", binding.etSendBusinessname.text.toString().trim())
            .addBodyParameter("message", binding.etSendMessage.text.toString().trim())
            .addBodyParameter("senddate", if (binding.radioSchedule.isChecked) binding.txtDob.text.toString().trim() else "")
            .addBodyParameter("line1", finalvPrevOccasionName1)
            .addBodyParameter("line2", finalvPrevOccasionName2)
            .addBodyParameter("line3", finalvPrevOccasionName3)
            .addBodyParameter("line4", finalvPrevOccasionName4)
            .addBodyParameter("line5", finalvPrevOccasionName5)
            .setTag("test")
            .build()
            .getAsJSONObject(listener)
    }

    /** Shows the e-mail of a preview answer: its html, and the recipient's name above it. */
    fun previewData(response: JSONObject) {
        // The name is read from the form, not from the server's answer.
        binding.tvPrevName.text = "Dear " + binding.etSendFirstname.text.toString().trim()
        // A null base URL gives the html no base for relative links. A missing preview key loads
        // an empty page.
        binding.giftingwebviewPreviewemail.loadDataWithBaseURL(null, response.optString("preview"), "text/html", "UTF-8", null)
    }

    /** The occasions of the site, after the "Select occasion" placeholder. */
    fun getOccasionList() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        val client = OkHttpClient.Builder().authenticator(OccasionAuthenticator(encoding())).build()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/egifting/get_occasion")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    stopAnim()
                    Log1.i(TAG, "getOccasionList Full Responce :- $response")
                    val data = response.optJSONArray("data")
                    // A failing status or missing data keeps the lists from before, which at first
                    // hold only the placeholder.
                    if (response.optString("status") == "200" && data != null) {
                        val ids = arrayListOf("")
                        val texts = arrayListOf("Select occasion")
                        // For each occasion, the id and the name are appended at the same index
                        // after the placeholder.
                        for (i in 0 until data.length()) {
                            ids.add(data.getJSONObject(i).optString("occasion_id"))
                            texts.add(data.getJSONObject(i).optString("occasion_name"))
                        }
                        // The holders are pointed at the new lists rather than filling the old
                        // ones, so any listener built from a holder reads the update.
                        occasionIds.element = ids
                        occasionTexts.element = texts
                    }
                }

                override fun onError(anError: ANError) {
                    stopAnim()
                    Log1.i(TAG, "getOccasionList onError :- $anError")
                }
            })
    }

    /** The member's wallet cards, after the "Select A Gift Card From Your Wallet" placeholder. */
    fun getGiftCardWallet() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            // Returns without the warning that the other loaders show; no spinner was started
            // here.
            return
        }
        val client = OkHttpClient.Builder().authenticator(GiftCardWalletAuthenticator(encoding())).build()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/egifting/get_giftcardwallet")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", userId())
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "getGiftCardWallet Full Responce :- $response")
                    val data = response.optJSONArray("data")
                    if (response.optString("status") == "200" && data != null) {
                        val ids = arrayListOf("")
                        val names = arrayListOf("Select A Gift Card From Your Wallet")
                        for (i in 0 until data.length()) {
                            // The wallet entry's id is what post later sends as ecard_logid.
                            ids.add(data.getJSONObject(i).optString("id"))
                            names.add(data.getJSONObject(i).optString("ecard_name"))
                        }
                        giftcardIds.element = ids
                        giftcardNames.element = names
                    }
                }

                override fun onError(anError: ANError) {
                    Log1.i(TAG, "getGiftCardWallet onError :- $anError")
                }
            })
    }

    /**
     * The designs of occasion_id into my_imagearray_list and the design list; picking one
     * ("imgv1_occasion") makes it the gift's template and shows it, its preview link ("img_click")
     * shows the design large.
     */
    fun getGifttempletelist() {
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        startAnim()
        val client = OkHttpClient.Builder().authenticator(TempleteListAuthenticator(encoding())).build()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/egifting/get_templatelist")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("occasion_id", occasion_id)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    stopAnim()
                    Log1.i(TAG, "getGifttempletelist Full Responce :- $response")
                    // Cleared before parsing, so a failed answer leaves an empty design list
                    // instead of the previous occasion's designs.
                    my_imagearray_list.clear()
                    val data = response.optJSONArray("data")
                    if (response.optString("status") == "200" && data != null) {
                        for (i in 0 until data.length()) {
                            val o = data.getJSONObject(i)
                            val pojo = ImageArrayPojo(o.optString("occasionid"), o.optString("occasion_name"), o.optString("template_previewimg"))
                            pojo.template_themeimg = o.optString("template_themeimg")
                            pojo.template_id = o.optString("template_id")
                            pojo.ressite_id = o.optString("ressite_id")
                            my_imagearray_list.add(pojo)
                        }
                    }
                    // A new horizontal adapter is set on every answer, over the refilled list.
                    binding.imageRecycler.layoutManager = LinearLayoutManager(this@GiftingActivity, LinearLayoutManager.HORIZONTAL, false)
                    // Only the item and the tag of each click are passed on to designClick.
                    binding.imageRecycler.adapter = ImageArrayAdapter(this@GiftingActivity, my_imagearray_list,
                        interest_selected_textOccasion.toString()) { item, _, tag, _ -> designClick(item, tag) }
                }

                override fun onError(anError: ANError) {
                    stopAnim()
                    Log1.i(TAG, "getGifttempletelist onError :- $anError")
                }
            })
    }

    private fun designImageUrl(item: ImageArrayPojo): String {
        // The same place ImageArrayAdapter shows the design from.
        return if (item.ressite_id == "0") {
            // A ressite_id of "0" takes the site's own address from login_detail: for example, a
            // theme image a.png becomes SITE_URL + "/images/email/a.png".
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                .getString(getString(R.string.SITE_URL), "") + "/images/email/" + item.template_themeimg
        } else {
            // Any other ressite_id uses the upload folder under api_master_url.
            getString(R.string.api_master_url) + "/upload/egifting/theme/" + item.template_themeimg
        }
    }

    private fun designClick(item: ImageArrayPojo, tag: String) {
        // Picking a design sets the template that checkGift requires, hides tvextra and shows the
        // picked design.
        if (tag == "imgv1_occasion") {
            template_id = item.template_id
            binding.tvextra.visibility = View.GONE
            binding.imgSelected.visibility = View.VISIBLE
            // If loading fails, img_not_available is shown instead.
            Picasso.get().load(designImageUrl(item)).error(R.drawable.img_not_available)
                .into(binding.imgSelected, HorizontalRvImageCallback(this))
        } else if (tag == "img_click") {
            // The preview link opens the large image in a plain dialog and leaves the chosen
            // template unchanged.
            val popup = PopupGiftingimageLayoutBinding.inflate(layoutInflater)
            Picasso.get().load(designImageUrl(item)).error(R.drawable.img_not_available)
                .into(popup.imgPopupReceipt, PopupRvImageCallback(this))
            val dialog = android.app.AlertDialog.Builder(this).setView(popup.root).create()
            dialog.show()
        }
    }
}
