/*
 * Fetches the store logos linked to one e-card, shows them in a two-column grid, and lets the user
 * narrow the grid with three toggle tabs. onCreateView inflates the binding, paints the show-all
 * tab as selected, reads the ecard_id argument into ecardId and calls getMoreRetailerlist. That
 * method posts the site id, stored user id and e-card id to the store-logo endpoint with Basic
 * authentication, and runs the loading view until the reply or error arrives. The reply's data
 * array is rebuilt into my_imagearray_list and handed to a new adapter. Only after that are the
 * tab click listeners attached; each one recolors the tabs and passes a code to the adapter's
 * filter.
 */
package com.mivodor.EGiftCard.UltimateGiftCard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.FragmentUltimategiftBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

class UltimateGiftFragment : Fragment() {
    /**
     * Prefix used by every Log1 call in this fragment.
     */
    var TAG: String = "Myy UltimateGiftFragment "

    /**
     * Assigned in onCreateView and read through binding; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentUltimategiftBinding
    val binding get() = _binding

    /**
     * Holds the e-card id taken from the fragment arguments; it is sent as ecard_id in the request
     * body.
     */
    var ecardId = ""
    /**
     * Created only when a reply has at least one logo. The tab listeners that call its filter are
     * attached right after it is created, so they never see it uninitialized.
     */
    lateinit var popupUltimateGiftcardArrayAdapter: UltimateGiftcardArrayAdapter
    /**
     * The same list instance is cleared and refilled on each reply and is given to the adapter, so
     * the adapter and this fragment share one backing list.
     */
    val my_imagearray_list = ArrayList<UltimateGiftcardArrayPojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentUltimategiftBinding.inflate(layoutInflater, container, false)

        // Spaces are stripped because Color.parseColor throws IllegalArgumentException on text it
        // cannot parse.
        binding.ultimateEgiftcardloading.setLoadingColor(Color.parseColor(/* color = */ Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")))

        // Starts in the show-all state: a white icon and text on the filled background, with the
        // other two tabs black on a bordered background. The lvShowAll listener sets the same nine
        // values, so the two places must stay in step.
        binding.imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
        binding.imgOnline.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
        binding.imgInStore.setColorFilter(activity?.resources?.getColor(R.color.black)!!)

        binding.tvShowAll.setTextColor(activity?.resources?.getColor(R.color.white)!!)
        binding.tvOnline.setTextColor(activity?.resources?.getColor(R.color.black)!!)
        binding.tvInStore.setTextColor(activity?.resources?.getColor(R.color.black)!!)

        binding.lvShowAll.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
        binding.lvOnline.setBackgroundResource(R.drawable.border_round_layout)
        binding.lvInStore.setBackgroundResource(R.drawable.border_round_layout)

        // The null-safe chain ends in toString, so missing arguments or a missing key give the
        // four-character text "null", not a Kotlin null.
        val ecardIdFromIntent = arguments?.getString("ecard_id").toString()

        // Both branches store the same value in ecardId; only the log text differs by host screen.
        if (activity?.javaClass?.simpleName.equals("UltimateEgiftCardDetail")){
            ecardId = ecardIdFromIntent
            Log1.i(TAG, "inside UltimateEgiftCardDetail ecardIdFromIntent = " + ecardIdFromIntent)
            Log1.i(TAG, "inside UltimateEgiftCardDetail ecardId = " + ecardId)
        }else{
            ecardId = ecardIdFromIntent
            Log1.i(TAG, "inside OurRetailersActivity ecardIdFromIntent = " + ecardIdFromIntent)
            Log1.i(TAG, "inside OurRetailersActivity ecardId = " + ecardId)
        }

        // Runs on every view creation, so a view that is recreated fetches the list again.
        getMoreRetailerlist(ecardId)

        return binding.root
    }

    /**
     * Only logs; no view state is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log1.i(TAG, "inside onDestroyView comes from parent activity = " + activity?.javaClass?.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log1.i(TAG, "inside onDestroy comes from parent activity =  " + activity?.javaClass?.simpleName)
    }

    /**
     * Called just before the request is queued; both response callbacks call stopAnim.
     */
    fun startAnim() {
        binding.ultimateEgiftcardloading.start()
    }

    fun stopAnim() {
        binding.ultimateEgiftcardloading.stop()
    }

    /**
     * Checks connectivity, builds an authenticated client and JSON body, and posts them. On
     * success it fills the list, sets up the grid and wires the tabs. On failure or when offline
     * it shows a warning toast.
     */
    fun getMoreRetailerlist(ecardId:String) {
        Log1.i(TAG, "getMoreRetailerlist setOnClickListener ecardId = " + ecardId)
        // When the fragment is detached, activity is null, so connectionDetector is null, the
        // comparison below is false and the offline branch runs.
        val connectionDetector = activity?.let { Lifemark(it) }
        if (connectionDetector?.isNetworkConnected() == true) {
            startAnim()

            // The endpoint path is appended to the base URL held by Singleton1.
            val url = Singleton1.getInstance().getAPIBASEURL() + "/ecard/get_ultimate_storelogo"

            val auth = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // NO_WRAP keeps the Base64 text on one line, as an HTTP header value requires.
            val encodedAuth = Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)

            // A new client is built on each call. OkHttp calls the authenticator only after a 401
            // challenge, so the first attempt goes out without an Authorization header and the
            // retry adds it.
            val client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Nullable
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Returning null tells OkHttp to give up. If the header was already sent
                        // and still rejected, the 401 reaches onError instead of looping.
                        if (response.request.header("Authorization") == "Basic $encodedAuth") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $encodedAuth")
                            .build()
                    }
                }).build()

            // If activity is null, userID is null, and org.json's put with a null value leaves
            // user_id out of the body. A missing preference gives the empty default instead.
            val sharedPref = activity?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            val userID = sharedPref?.getString(getString(R.string.user_id), "")

            val parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())
            parameters.put("user_id", userID)
            parameters.put("ecard_id", ecardId)

            Log1.i(TAG, "getMoreRetailerlist API parameter :- $parameters Api URL :- $url")

            // The tag lets AndroidNetworking cancel this request by tag.
            AndroidNetworking.post(url) //api
                .setOkHttpClient(client)
                .addJSONObjectBody(parameters) //passing parameters
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    // The loading view is stopped before parsing, so it stops even when parsing
                    // throws below.
                    override fun onResponse(response: JSONObject) {
                        stopAnim()

                        Log1.i(TAG, "getMoreRetailerlist API Full Responce :- $response")
                        try {
                            // Without a data key, nothing in the list or the grid changes and only
                            // a log line is written.
                            if (response.has("data")) {

                                Log1.i(TAG, "getMoreRetailerlist data array is not null")
                                // getJSONArray throws JSONException if data is not an array; the
                                // outer catch logs it.
                                val jsonarray = response.getJSONArray("data")

                                var logo_id = ""
                                var ecard_id = ""
                                var logo_name = ""
                                var logo_type = ""
                                var logo_image = ""

                                // Clearing first keeps repeated calls from stacking duplicate
                                // entries.
                                my_imagearray_list.clear()

                                //loop is Used to store data in UltimateGiftcardArrayPojo pojo
                                for (i in 0 until jsonarray.length()) {
                                    // A non-object element throws here and ends the loop, so the
                                    // adapter is not set up for that reply.
                                    val explrObject = jsonarray.getJSONObject(i)

                                    if (explrObject.has("logo_id")) {
                                        logo_id = explrObject.getString("logo_id")
                                        Log1.i(TAG, "getMoreRetailerlist logo_id = " + logo_id)
                                    }
                                    if (explrObject.has("ecard_id")) {
                                        ecard_id = explrObject.getString("ecard_id")
                                        Log1.i(TAG, "getMoreRetailerlist ecard_id = " + ecard_id)
                                    }
                                    if (explrObject.has("logo_name")) {
                                        logo_name = explrObject.getString("logo_name")
                                        Log1.i(TAG, "getMoreRetailerlist template_themeimg = " + logo_name)
                                    }
                                    if (explrObject.has("logo_type")) {
                                        logo_type = explrObject.getString("logo_type")
                                        Log1.i(TAG, "getMoreRetailerlist logo_type = " + logo_type)
                                    }
                                    if (explrObject.has("logo_image")) {
                                        logo_image = explrObject.getString("logo_image")
                                        Log1.i(TAG, "getMoreRetailerlist template_id2 = " + logo_image)
                                    }

                                    // A fresh pojo per element keeps each list entry separate. The
                                    // five fields are copied from the loop variables above.
                                    val explr1 = UltimateGiftcardArrayPojo()

                                    explr1.logo_id = logo_id
                                    explr1.ecard_id = ecard_id
                                    explr1.logo_name = logo_name
                                    explr1.logo_type = logo_type
                                    explr1.logo_image = logo_image

                                    my_imagearray_list.add(explr1)
                                }

                                Log1.i(TAG, "getMoreRetailerlist my_imagearray_list :- $my_imagearray_list")

                                // With an empty data array the method only logs. The grid keeps
                                // any previous adapter and no tab listeners are attached.
                                if (my_imagearray_list.size == 0) {
                                    Log1.i(TAG, "getMoreRetailerlist imagearray size = 0")
                                } else {
                                    Log1.i(TAG, "getMoreRetailerlist imagearray size not 0")

                                    //When user click on Show All, In Stotre and Online button then this list will be show
                                    //This list will be show the all logo list of specific ECardId

                                    Log1.i(TAG, "btn_openpopup clicked my_imagearray_list.size = " + my_imagearray_list.size)
                                    // Errors while building the grid or wiring the tabs are caught
                                    // here, so the outer catch only sees JSON parsing errors.
                                    try {
                                        //setting recycler view

                                        if (my_imagearray_list.size == 0) {
                                            activity?.applicationContext?.let {
                                                Toasty.warning(
                                                    it,
                                                    "No any logo found",
                                                    Toast.LENGTH_SHORT,
                                                    true
                                                ).show()
                                            }
                                        } else {
                                            // This linear manager is replaced at the grid step
                                            // below, so the final layout is the two-column grid.
                                            binding.imageRecycler.layoutManager = LinearLayoutManager(activity)
                                            binding.imageRecycler.itemAnimator = DefaultItemAnimator()
                                            // The item callback has an empty body, so taps
                                            // reported by the adapter cause no action in this
                                            // fragment.
                                            popupUltimateGiftcardArrayAdapter = UltimateGiftcardArrayAdapter(
                                                activity,
                                                my_imagearray_list
                                            ) { charityPojo, position, from, view ->
                                            }
                                            binding.imageRecycler.adapter = popupUltimateGiftcardArrayAdapter
                                            // Two columns per row; for example, five logos fill
                                            // three rows, with one cell left empty in the last
                                            // row.
                                            val layoutManager1 = GridLayoutManager(activity, 2)
                                            binding.imageRecycler.layoutManager = layoutManager1


                                            //When user click on Show All Button this button calls for all Logo list(SPECIFIC to ECard id)
                                            binding.lvShowAll.setOnClickListener {

                                                Log1.i(TAG, "inside lvShowAll")

                                                // The chosen tab gets a white icon and text on the
                                                // filled drawable, and the other two get black on
                                                // the bordered drawable.
                                                binding.imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
                                                binding.imgOnline.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                                binding.imgInStore.setColorFilter(activity?.resources?.getColor(R.color.black)!!)

                                                binding.tvShowAll.setTextColor(activity?.resources?.getColor(R.color.white)!!)
                                                binding.tvOnline.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                                binding.tvInStore.setTextColor(activity?.resources?.getColor(R.color.black)!!)

                                                binding.lvShowAll.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
                                                binding.lvOnline.setBackgroundResource(R.drawable.border_round_layout)
                                                binding.lvInStore.setBackgroundResource(R.drawable.border_round_layout)

                                                if (my_imagearray_list.size > 0) {
                                                    // The size check keeps the filter from running on an
                                                    // empty list. The adapter's filter receives "" here,
                                                    // "1" from the online tab and "2" from the in-store
                                                    // tab.
                                                    popupUltimateGiftcardArrayAdapter.getFilter().filter("")
                                                }
                                            }

                                            //When user click on Online Button this button calls for Online Logo list(1 for Online)
                                            binding.lvOnline.setOnClickListener {

                                                Log1.i(TAG, "inside lvOnline")

                                                // Same recolor pattern as the show-all tab, with the
                                                // white and filled styling moved to the online tab.
                                                binding.imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                                binding.imgOnline.setColorFilter(activity?.resources?.getColor(R.color.white)!!)
                                                binding.imgInStore.setColorFilter(activity?.resources?.getColor(R.color.black)!!)

                                                binding.tvShowAll.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                                binding.tvOnline.setTextColor(activity?.resources?.getColor(R.color.white)!!)
                                                binding.tvInStore.setTextColor(activity?.resources?.getColor(R.color.black)!!)

                                                binding.lvShowAll.setBackgroundResource(R.drawable.border_round_layout)
                                                binding.lvOnline.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)
                                                binding.lvInStore.setBackgroundResource(R.drawable.border_round_layout)

                                                if (my_imagearray_list.size > 0) {
                                                    // The filter runs on the adapter's own copy of the
                                                    // data, which is the same list instance filled
                                                    // above.
                                                    popupUltimateGiftcardArrayAdapter.getFilter().filter("1")
                                                }
                                            }

                                            //When user click on InStore Button this button calls for In-Store Logo list(2 for InStore)
                                            binding.lvInStore.setOnClickListener {

                                                Log1.i(TAG, "inside lvInStore")

                                                // Same recolor pattern again, with the in-store tab
                                                // as the selected one.
                                                binding.imgShowAll.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                                binding.imgOnline.setColorFilter(activity?.resources?.getColor(R.color.black)!!)
                                                binding.imgInStore.setColorFilter(activity?.resources?.getColor(R.color.white)!!)

                                                binding.tvShowAll.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                                binding.tvOnline.setTextColor(activity?.resources?.getColor(R.color.black)!!)
                                                binding.tvInStore.setTextColor(activity?.resources?.getColor(R.color.white)!!)

                                                binding.lvShowAll.setBackgroundResource(R.drawable.border_round_layout)
                                                binding.lvOnline.setBackgroundResource(R.drawable.border_round_layout)
                                                binding.lvInStore.setBackgroundResource(R.drawable.dynamic_rounded_shape_color_button_10dp)

                                                if (my_imagearray_list.size > 0) {
                                                    // This is the third of the three filter codes; each
                                                    // tab press replaces the previous filter result
                                                    // rather than adding to it.
                                                    popupUltimateGiftcardArrayAdapter.getFilter().filter("2")
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Only logged; the user sees no message, and the loading
                                        // view was already stopped.
                                        Log1.i(TAG, "getMoreRetailerlist popup rv btn_openpopup Error in catch outer ex = $e")
                                    }
                                }
                            } else {
                                Log1.i(TAG, "getMoreRetailerlist horizontal rv data array is null")
                            }
                        } catch (ex: Exception) {
                            // Catches JSON errors from the data array or its elements; the list
                            // may be left partly filled.
                            Log1.i(TAG, "getMoreRetailerlist Error = horizontal rv in catch = $ex")
                        }
                    }

                    // Covers transport errors, non-success replies and a 401 that the
                    // authenticator gave up on.
                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError horizontal rv getMoreRetailerlist :- " + error)
                        // Stopping here mirrors onResponse, so the loading view ends on both
                        // outcomes.
                        stopAnim()
                        // The application context is used so the toast does not depend on the
                        // activity window. If the fragment is detached, no toast is shown.
                        activity?.applicationContext?.let {
                            Toasty.warning(
                                it,
                                "Something went wrong, try again later",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                })
        } else {
            // Offline path: no request is made, the loading view is never started, and the grid
            // and tabs stay as they were.
            activity?.applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }
}
