/*
 * Shows a bottom sheet that lists the store logos for one e-card in a two-column grid, with three
 * toggles that highlight themselves and filter that grid. onCreateView does all the work. It reads
 * the card id and name from the fragment arguments, sets the title and styles the toggles. When
 * the device is online, it posts the site, user and card ids to the store-logo endpoint with Basic
 * authentication. The response callback turns each element of the data array into a pojo in
 * my_imagearray_list, gives that list to the adapter, and only then wires the toggle listeners.
 * startAnim and stopAnim drive the loader held by the view binding.
 */
package com.mivodor.EGiftCard.UltimateGiftCard.BottomSheetDialog

import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivodor.EGiftCard.UltimateGiftCard.UltimateGiftcardArrayAdapter
import com.mivodor.EGiftCard.UltimateGiftCard.UltimateGiftcardArrayPojo
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.UltimateGiftcardBottomSheetLayoutBinding
import com.victor.loading.rotate.RotateLoading
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * State is kept in fields so that the network callback can still reach it after onCreateView
 * returns. ecardId feeds the request body, and my_imagearray_list is the same list instance the
 * adapter is built over.
 */
class BottomSheetDialog : BottomSheetDialogFragment() {

    var TAG = "Myy BottomSheetDialog"

    /**
     * Empty until onCreateView copies the argument into it, so the request body always uses the
     * value set in that call.
     */
    var ecardId = ""

    /**
     * Reading binding before onCreateView assigns this throws
     * UninitializedPropertyAccessException. It is a second inflation of the layout, separate from
     * the view that onCreateView returns.
     */
    lateinit var _binding: UltimateGiftcardBottomSheetLayoutBinding
    val binding get() = _binding

    /**
     * Cleared and refilled by each successful response. The adapter receives this exact list, so
     * it has to be filled before the adapter is created.
     */
    val my_imagearray_list = arrayListOf<UltimateGiftcardArrayPojo>()
    /**
     * Assigned only when a response yields at least one item. The toggle listeners that read it
     * are attached in that same branch, so they never see it unassigned.
     */
    lateinit var popupUltimateGiftcardArrayAdapter: UltimateGiftcardArrayAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every findViewById below reads from v, and v is the hierarchy returned to the framework.
        // The binding on the next line is inflated separately and is used only by startAnim and
        // stopAnim.
        val v = inflater.inflate(R.layout.ultimate_giftcard_bottom_sheet_layout, container, false)
        _binding = UltimateGiftcardBottomSheetLayoutBinding.inflate(layoutInflater, container, false)
        val title: TextView = v.findViewById<TextView>(R.id.title)
        val cancelButton: Button = v.findViewById(R.id.cancel)
        val activityLoading: RotateLoading = v.findViewById(R.id.ultimateEgiftcardloading)

        val popup_rv_retailers: RecyclerView = v.findViewById(R.id.image_recycler)
        val lvShowAll: LinearLayout = v.findViewById(R.id.lvShowAll)
        val lvOnline: LinearLayout = v.findViewById(R.id.lvOnline)
        val lvInStore: LinearLayout = v.findViewById(R.id.lvInStore)
        val tvShowAll: TextView = v.findViewById(R.id.tvShowAll)
        val tvOnline: TextView = v.findViewById(R.id.tvOnline)
        val tvInStore: TextView = v.findViewById(R.id.tvInStore)
        val imgShowAll: ImageView = v.findViewById(R.id.imgShowAll)
        val imgOnline: ImageView = v.findViewById(R.id.imgOnline)
        val imgInStore: ImageView = v.findViewById(R.id.imgInStore)

        // Spaces are removed because Color.parseColor rejects them, so "# 1A2B3C" becomes
        // "#1A2B3C". Any other unrecognised format makes parseColor throw
        // IllegalArgumentException, and nothing here catches it.
        val My_SITEColorPrimaryDark = Singleton1.getInstance().MY_SITEColorPrimaryDark.replace(" ", "")
        activityLoading.setLoadingColor(
            android.graphics.Color.parseColor(
                My_SITEColorPrimaryDark
            )
        )


        val args = arguments
        // A missing argument makes getString return null, and calling toString on that nullable
        // gives the text "null". That text then becomes ecardId and is sent to the server.
        val ecard_id: String = args?.getString("ecard_id").toString()
        val ecard_name: String = args?.getString("ecard_name").toString()
        Log1.i(TAG, "inside UltimateEgiftCardDetail ecard_name = " + ecard_name)
        title.setText("Stores that accept the " + ecard_name)

        // Every path through this check and the next one assigns ecardId = ecard_id. The branches
        // differ only in their log text, and the second block always overwrites the first.
        val v_class: String? = activity?.javaClass?.simpleName
        if (v_class == "UltimateEgiftCardActivity") {
            ecardId = ecard_id
            Log1.i(TAG, "inside UltimateEgiftCardActivity ecardIdFromIntent = " + ecard_id)
            Log1.i(TAG, "inside UltimateEgiftCardActivity ecardId = " + ecardId)
        }

        val v_class3: String? = activity?.javaClass?.simpleName
        if (v_class3 == "UltimateEgiftCardDetail") {
            ecardId = ecard_id
            Log1.i(TAG, "inside UltimateEgiftCardDetail ecardIdFromIntent = " + ecard_id)
            Log1.i(TAG, "inside UltimateEgiftCardDetail ecardId = " + ecardId)
        } else {
            ecardId = ecard_id
            Log1.i(TAG, "inside OurRetailersActivity ecardIdFromIntent = " + ecard_id)
            Log1.i(TAG, "inside OurRetailersActivity ecardId = " + ecardId)
        }

        // Closes the sheet without cancelling any request that is still in flight.
        cancelButton.setOnClickListener {
            dismiss()
        }


        // The sheet starts with Show All selected: a white icon and text on the filled drawable,
        // with the other two black on the bordered one. Each !! throws NullPointerException if the
        // fragment has no activity.
        imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
        imgOnline.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
        imgInStore.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
        tvShowAll.setTextColor(activity?.resources?.getColor(R.color.white)!!)
        tvOnline.setTextColor(activity?.resources?.getColor(R.color.black)!!)
        tvInStore.setTextColor(activity?.resources?.getColor(R.color.black)!!)
        lvShowAll.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
        lvOnline.setBackgroundResource(R.drawable.border_round_layout)
        lvInStore.setBackgroundResource(R.drawable.border_round_layout)

        // With no activity, mLifemark is null and the == true test treats this as offline. The
        // offline toast is then skipped as well, because applicationContext is also null.
        val mLifemark = activity?.let { Lifemark(it) }
        if (mLifemark?.isNetworkConnected == true) {
            // Started only on this online path, and stopped again in both onResponse and onError.
            activityLoading.start()
            val url = Singleton1.getInstance().APIBASEURL + "/ecard/get_ultimate_storelogo"

            val username = getString(R.string.api_auth_user)
            val pwd = getString(R.string.api_auth_pass)
            // Basic credentials are the base64 of "user:pass". NO_WRAP keeps Base64 from adding a
            // trailing newline, which would corrupt the header value.
            val webpass = "$username:$pwd"
            val encoding: String = Base64.encodeToString(webpass.toByteArray(), Base64.NO_WRAP)
            // OkHttp calls the authenticator only after a 401 challenge. The first request
            // therefore goes out without credentials, and the retry carries them.
            val okHttpClient = OkHttpClient.Builder().authenticator(object : Authenticator {
                @Throws(IOException::class)
                override fun authenticate(route: Route?, response: Response): Request? {
                    // If the rejected request already carried these exact credentials, returning
                    // null makes OkHttp give up instead of retrying the same header forever.
                    if (response.request.header("Authorization") == "Basic $encoding") return null
                    return response.request.newBuilder()
                        .header("Authorization", "Basic $encoding").build()
                }
            }).build()
            val mSharedPref =
                activity?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            // Defaults to "" when the key is absent. If there is no activity, userid is null, and
            // JSONObject.put with a null value removes the key, so user_id is left out of the
            // body.
            val userid = mSharedPref?.getString(getString(R.string.user_id), "")

            val jsonObject = JSONObject()
            jsonObject.put("site_id", Singleton1.getInstance().MY_SITEID)
            jsonObject.put("user_id", userid)
            jsonObject.put("ecard_id", ecardId)


            Log1.i(TAG, "getMoreRetailerlist API parameter :- " + jsonObject + " Api URL :- " + url)

            // The tag lets AndroidNetworking cancel this request by tag. The JSON object is sent
            // as the POST body, using the client built above.
            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addJSONObjectBody(jsonObject)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // Stopped before parsing, so the loader stops even when parsing throws.
                        activityLoading.stop()

                        Log1.i(TAG, "getMoreRetailerlist API Full Responce :- " + response)
                        try {
                            // Without a data key the response is only logged, and the list and
                            // grid stay as they were.
                            if (response.has("data")) {
                                Log1.i(TAG, "getMoreRetailerlist data array is not null")
                                val dataarray = response.getJSONArray("data")
                                // Cleared first so that a repeated response replaces entries
                                // instead of appending duplicates.
                                my_imagearray_list.clear()
                                // These variables are declared outside the loop, so a key missing
                                // from one element keeps the previous element's value. For
                                // example, if element 0 has logo_type "1" and element 1 has no
                                // logo_type, element 1 is also stored with "1".
                                var logo_id = ""
                                var ecard_id = ""
                                var logo_name = ""
                                var logo_type = ""
                                var logo_image = ""
                                // If the data value is not an array, or an element is not an
                                // object, a JSONException is thrown and the outer catch handles
                                // it. Items added before the failure stay in the list, but no grid
                                // is built.
                                for (i in 0 until dataarray.length()) {
                                    val jobj = dataarray.getJSONObject(i)
                                    if (jobj.has("logo_id")) {
                                        logo_id = jobj.getString("logo_id")
                                        Log1.i(TAG, "getMoreRetailerlist logo_id = ${logo_id}")
                                    }

                                    if (jobj.has("ecard_id")) {
                                        ecard_id = jobj.getString("ecard_id")
                                        Log1.i(TAG, "getMoreRetailerlist ecard_id = ${ecard_id}")
                                    }

                                    if (jobj.has("logo_name")) {
                                        logo_name = jobj.getString("logo_name")
                                        Log1.i(
                                            TAG,
                                            "getMoreRetailerlist template_themeimg = ${logo_name}"
                                        )
                                    }

                                    if (jobj.has("logo_type")) {
                                        logo_type = jobj.getString("logo_type")
                                        Log1.i(
                                            TAG,
                                            "getMoreRetailerlist logo_type = ${logo_type}"
                                        )
                                    }

                                    if (jobj.has("logo_image")) {
                                        logo_image = jobj.getString("logo_image")
                                        Log1.i(
                                            TAG,
                                            "getMoreRetailerlist template_id2 = ${logo_image}"
                                        )
                                    }

                                    // A fresh pojo is created for each element, so entries share
                                    // only the values carried over by the loop variables.
                                    val templateThemeImageArrayPojo = UltimateGiftcardArrayPojo()
                                    templateThemeImageArrayPojo.setLogo_id(logo_id)
                                    templateThemeImageArrayPojo.setEcard_id(ecard_id)
                                    templateThemeImageArrayPojo.setLogo_name(logo_name)
                                    templateThemeImageArrayPojo.setLogo_type(logo_type)
                                    templateThemeImageArrayPojo.setLogo_image(logo_image)
                                    my_imagearray_list.add(templateThemeImageArrayPojo)


                                }

                                // An empty result sets no layout manager, adapter or toggle
                                // listeners. The toggles keep their initial look and ignore taps.
                                if (my_imagearray_list.size == 0) {
                                    Log1.i(TAG, "getMoreRetailerlist imagearray size = 0")

                                } else {
                                    Log1.i(TAG, "getMoreRetailerlist imagearray size not 0")
                                    Log1.i(
                                        TAG,
                                        "btn_openpopup clicked my_imagearray_list.size = " + my_imagearray_list.size
                                    )
                                    try {

                                        // The grid has two columns, sized against the activity
                                        // context.
                                        popup_rv_retailers.setLayoutManager(
                                            GridLayoutManager(
                                                activity,
                                                2
                                            )
                                        )
                                        popup_rv_retailers.setItemAnimator(DefaultItemAnimator());
                                        // Item clicks are not handled in this sheet
                                        popupUltimateGiftcardArrayAdapter = UltimateGiftcardArrayAdapter(
                                            activity,
                                            my_imagearray_list
                                        ) { charityPojo1, i1, objectItemName, viewobject ->
                                        }
                                        // The layout manager is set before the adapter, so the
                                        // grid can lay out the items as soon as the adapter is
                                        // attached.
                                        popup_rv_retailers.setAdapter(
                                            popupUltimateGiftcardArrayAdapter
                                        )

                                        // Each toggle restyles all three, so exactly one looks
                                        // selected after any tap. This one passes "" to the
                                        // adapter's filter, and the adapter decides what each key
                                        // matches.
                                        lvShowAll.setOnClickListener(View.OnClickListener {
                                            Log1.i(TAG, "inside lvShowAll")
                                            imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
                                            imgOnline.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                            imgInStore.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                            tvShowAll.setTextColor(activity?.resources?.getColor(R.color.white)!!)
                                            tvOnline.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                            tvInStore.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                            lvShowAll.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
                                            lvOnline.setBackgroundResource(R.drawable.border_round_layout)
                                            lvInStore.setBackgroundResource(R.drawable.border_round_layout)
                                            if (my_imagearray_list.size > 0) {
                                                popupUltimateGiftcardArrayAdapter?.getFilter()?.filter("")
                                            }

                                        })

                                        // Same restyling pattern with this toggle highlighted,
                                        // passing the filter key "1".
                                        lvOnline.setOnClickListener(View.OnClickListener {
                                            Log1.i(TAG, "inside lvOnline")
                                            imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                            imgOnline.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
                                            imgInStore.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                            tvShowAll.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                            tvOnline.setTextColor(activity?.resources?.getColor(R.color.white)!!)
                                            tvInStore.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                            lvShowAll.setBackgroundResource(R.drawable.border_round_layout)
                                            lvOnline.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
                                            lvInStore.setBackgroundResource(R.drawable.border_round_layout)
                                            if (my_imagearray_list.size > 0) {
                                                popupUltimateGiftcardArrayAdapter?.getFilter()?.filter("1")
                                            }

                                        })

                                        // Same restyling pattern with this toggle highlighted,
                                        // passing the filter key "2".
                                        lvInStore.setOnClickListener(View.OnClickListener {
                                            Log1.i(TAG, "inside lvInStore")
                                            imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                            imgOnline.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                            imgInStore.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
                                            tvShowAll.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                            tvOnline.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                            tvInStore.setTextColor(activity?.resources?.getColor(R.color.white)!!)
                                            lvShowAll.setBackgroundResource(R.drawable.border_round_layout)
                                            lvOnline.setBackgroundResource(R.drawable.border_round_layout)
                                            lvInStore.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
                                            if (my_imagearray_list.size > 0) {
                                                popupUltimateGiftcardArrayAdapter?.getFilter()?.filter("2")
                                            }

                                        })

                                    } catch (ex: Exception) {
                                        // A failure while building the grid is only logged. The
                                        // list stays filled, but the toggles may be left unwired.
                                        Log1.i(
                                            TAG,
                                            "getMoreRetailerlist popup rv btn_openpopup Error in catch outer ex = " + ex
                                        )
                                    }
                                }
                            } else {
                                Log1.i(TAG, "getMoreRetailerlist horizontal rv data array is null")
                            }
                        } catch (ex: Exception) {
                            // Parsing errors are logged and swallowed, so the user sees no
                            // message, unlike the onError path.
                            Log1.i(TAG, "getMoreRetailerlist Error = horizontal rv in catch = $ex")
                        }
                    }

                    // Logs the error object, its code, its body and its detail, then stops the
                    // loader and shows a generic warning.
                    override fun onError(anError: ANError) {
                        Log1.i(
                            TAG,
                            "API onError horizontal rv getMoreRetailerlist :- " + anError
                        );
                        Log1.i(
                            TAG,
                            "API onError horizontal rv getMoreRetailerlist errorCode : " + anError.getErrorCode()
                        );
                        Log1.i(
                            TAG,
                            "API onError horizontal rv getMoreRetailerlist errorBody : " + anError.getErrorBody()
                        );
                        Log1.i(
                            TAG,
                            "API onError horizontal rv getMoreRetailerlist errorDetail : " + anError.getErrorDetail()
                        );
                        //  handle error
                        activityLoading.stop()
                        // The application context lets the toast show without the fragment's
                        // views. The toast is skipped when there is no activity.
                        activity?.applicationContext?.let {
                            Toasty.warning(
                                it,
                                "Something went wrong, try again later",
                                Toasty.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                })

        } else {
            // Offline path: no request is sent, the loader was never started, and the grid stays
            // empty.
            activity?.applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }

        // Returns v, the hierarchy whose views were wired above, not binding.root.
        return v
    }

    /**
     * Acts on the loader in the separately inflated binding, so it needs onCreateView to have run
     * first. The !! throws NullPointerException if that loader is null.
     */
    fun startAnim(){
        binding.ultimateEgiftcardloading!!.start()
    }

    /**
     * Has the same precondition as startAnim and stops only the binding's loader, not the one
     * started during the request.
     */
    fun stopAnim(){
        binding.ultimateEgiftcardloading!!.stop()
    }
}
