/*
 * Loads one store's sales into a list and shows them in a RecyclerView, with the store's logo
 * above it. getAffiliateSales builds a Basic-authenticated client, posts page "0" for the store's
 * affiliate id, turns each data entry into an OnlineSales, and then calls showSales. showSales
 * binds the list to a new adapter and shows the error view when the list is empty; that view's
 * retry button simply runs getAffiliateSales again. Both network callbacks return early once the
 * view is destroyed.
 */
package com.mivodor.Shop_Sales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.OnlineSalesViewAllAffilateActivityBinding
import com.squareup.picasso.Picasso
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * The fragment OnlineSaleAffilateActivity shows: every sale of one store (arguments "shop_id",
 * "shop_affilate_id", "shop_logo_url"), from onlineshop/get_onlineshopsalesviewmore narrowed by
 * affiliate_id. A sale opens the store through RedirectActivity, or sign-in when nobody is signed in.
 */
class OnlineSalesAffilateViewAllActivity : Fragment() {

    val TAG = "Myy OnlineSalesAffilateViewAllActivity "
    private var _binding: OnlineSalesViewAllAffilateActivityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why both callbacks check _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Kept across reloads and cleared at the start of each response, so a retry replaces the sales
     * instead of appending to them; an error keeps the previous sales.
     */
    val online_sales_list = ArrayList<OnlineSales>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnlineSalesViewAllAffilateActivityBinding.inflate(inflater, container, false)
        Picasso.get().load(arguments?.getString("shop_logo_url"))
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgOnlineSalesLogo)
        // Hidden until a load fails, finds no network, or comes back empty.
        binding.onlineSpecialErrorView.visibility = View.INVISIBLE
        binding.onlineSpecialErrorView.setRetryListener {
            binding.onlineSpecialErrorView.visibility = View.INVISIBLE
            getAffiliateSales()
        }
        getAffiliateSales()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * With no network it shows the error view and a toast, sends nothing, and leaves the list as
     * it was. The stored user id is sent even when empty, and the request always asks for page
     * "0"; no later page is requested here.
     */
    fun getAffiliateSales() {
        val context = requireContext()
        if (!Lifemark(context.applicationContext).isNetworkConnected) {
            binding.onlineSpecialErrorView.visibility = View.VISIBLE
            Toasty.warning(context, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        val user_id = context.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        val base64 = Base64.encodeToString(
            (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(),
            Base64.NO_WRAP
        )
        val client = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // Returning null makes OkHttp give up: if the request already carried these
                    // credentials and still got a 401, the 401 is delivered as an error instead of
                    // being retried with the same header.
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                }
            }).build()
        binding.onlinesaleloading.start()
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopsalesviewmore")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("page_number", "0")
            .addBodyParameter("affiliate_id", arguments?.getString("shop_affilate_id") ?: "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "get_onlineshopsalesviewmore API Full Responce :- $response")
                    // The view may be gone by the time the response arrives, and touching binding
                    // then would throw, so the result is dropped.
                    if (_binding == null) {
                        return
                    }
                    binding.onlinesaleloading.stop()
                    online_sales_list.clear()
                    val data = response.optJSONArray("data")
                    if (data != null) {
                        for (i in 0 until data.length()) {
                            val s = data.getJSONObject(i)
                            // Twenty-one fields by position in constructor order; the saving type
                            // is mapped to its folder first, so a code of "3" is stored as "cf/".
                            val sale = OnlineSales(
                                s.optString("osbanner_id"), s.optString("index_id"), s.optString("affiliate_id"),
                                s.optString("banner_uid"), s.optString("osbanner_title"), s.optString("osbanner_free"),
                                s.optString("osbanner_vip"), s.optString("osbanner_link"), s.optString("osbanner_image"),
                                s.optString("osbanner_status"), s.optString("popular"), s.optString("osbanner_savingtype"),
                                s.optString("onlineshop_id"), s.optString("onlineshop_title"), s.optString("onlineshop_free"),
                                s.optString("onlineshop_vip"), s.optString("onlineshop_link"), s.optString("onlineshop_image"),
                                s.optString("onlineshop_status"), savingTypeFolder(s.optString("onlineshop_savingtype")),
                                s.optString("total_banner")
                            )
                            // The offer text is not a constructor argument, so it is set
                            // afterwards; a tap passes it on to RedirectActivity.
                            sale.setOnlineshop_offertext(s.optString("sales_offertext"))
                            online_sales_list.add(sale)
                        }
                    }
                    showSales()
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "get_onlineshopsalesviewmore API onError :- $error")
                    if (_binding == null) {
                        return
                    }
                    binding.onlinesaleloading.stop()
                    showSales()
                }
            })
    }

    /** The saving type code as the image folder, as OnlineSaleActivity maps it. */
    private fun savingTypeFolder(code: String): String {
        // An unknown or empty code gives an empty folder rather than failing.
        return when (code) {
            "1" -> "rakuten/"
            "2" -> "apd/"
            "3" -> "cf/"
            "4" -> "other/"
            "5" -> "ph/"
            "6" -> "ir/"
            "7" -> "optimise/"
            else -> ""
        }
    }

    /**
     * Rebuilds the layout manager and a fresh adapter on every load instead of notifying the old
     * adapter, and it runs after errors too, so the error view tracks whatever the list holds.
     */
    private fun showSales() {
        binding.onlineSpecialErrorView.visibility = if (online_sales_list.isEmpty()) View.VISIBLE else View.INVISIBLE
        // The inner adapter wires its view-all row only for the "onlinesale" list, which this is not.
        Singleton1.getInstance().setOnline_special_cell_validation("onlinesale affiliate")
        val recyclerView = binding.onlineSalesViewAllRecycler
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The user id is read at tap time, so signing in elsewhere takes effect without a reload.
        // With an id, the tap opens RedirectActivity with the saving type folder, affiliate id,
        // store link and title, the banner image under upload/special, the offer text and the shop
        // id. Without one, it opens LoginActivity with OnlineSaleAffilateActivity as push_view and
        // comes_from.
        recyclerView.adapter = OnlineSalesAdapterInner(requireContext(), online_sales_list) { sale, position, name ->
            Log1.i(TAG, "Item Clicked index $position and sale :- ${sale.osbanner_title} and Click Name :- $name")
            val user_id = requireContext().getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                .getString(getString(R.string.user_id), "")
            if (user_id != "") {
                val intent = Intent(requireContext(), RedirectActivity::class.java)
                intent.putExtra("redirect_saving_type", sale.onlineshop_savingtype)
                intent.putExtra("redirect_affiliate_id", sale.affiliate_id)
                intent.putExtra("redirect_url", sale.onlineshop_link)
                intent.putExtra("redirect_name", sale.onlineshop_title)
                intent.putExtra("redirect_image", getString(R.string.api_master_url) + "/upload/special/" + sale.osbanner_image)
                intent.putExtra("onlineshop_offertext", sale.onlineshop_offertext)
                intent.putExtra("shop_id", sale.onlineshop_id)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                intent.putExtra("push_view", "OnlineSaleAffilateActivity")
                intent.putExtra("comes_from", "OnlineSaleAffilateActivity")
                startActivity(intent)
            }
        }
    }
}
