/*
 * Fetches the shop categories, keeps only those marked popular and shows them in a two-column
 * grid. onCreate calls getPopularCategory, which checks the connection, posts the site, the member
 * and fixed paging values with Basic credentials, and refills popular_category_list. Success and
 * error both end in showCategories. A tapped category opens CategoryProductActivity, filtered by
 * its cat_id alone.
 */
package com.mivodor.Product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.BaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.CategoryProduct.CategoryProductActivity
import com.mivodor.R
import com.mivodor.ShopCategory
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityPopularCategoryBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * The popular product categories of the online shops (onlineshop/get_category, the entries
 * marked cat_popular "1"). Tapping one opens its products in CategoryProductActivity.
 */
class PopularCategoryActivity : BaseActivity() {

    val TAG = "Myy PopularCategoryActivity "
    private lateinit var binding: ActivityPopularCategoryBinding
    /**
     * Only popular entries land here. The list is cleared at the start of each reply, so repeated
     * loads do not duplicate entries.
     */
    val popular_category_list = ArrayList<ShopCategory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopularCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getPopularCategory()
    }

    fun getPopularCategory() {
        // When offline, the method returns before showCategories, so the grid and the empty
        // message are never set up.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        // NO_WRAP keeps the encoded user:pass free of a trailing line break, which a header value
        // cannot hold.
        val base64 = Base64.encodeToString(
            (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(),
            Base64.NO_WRAP
        )
        val client = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                // Returning null when the rejected request already had these credentials ends the
                // retries; otherwise the request is sent once more with the header.
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                }
            }).build()

        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_category")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("page_number", "0")
            .addBodyParameter("category_id", "0")
            .addBodyParameter("shop_title", "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "get_category API Full Responce :- $response")
                    popular_category_list.clear()
                    val data = response.optJSONArray("data")
                    if (data != null) {
                        for (i in 0 until data.length()) {
                            val c = data.getJSONObject(i)
                            // Only the exact string "1" passes. An entry with "0", any other
                            // value, or no field at all (optString then gives "") is skipped.
                            if (c.optString("cat_popular") != "1") {
                                continue
                            }
                            popular_category_list.add(
                                ShopCategory(
                                    c.optString("cat_id"), c.optString("index_id"), c.optString("cat_subid"),
                                    c.optString("cat_level"), c.optString("cat_name"), c.optString("cat_seourl"),
                                    c.optString("cat_keyword"), c.optString("cat_status"), c.optString("cat_image"),
                                    c.optString("cat_popular")
                                )
                            )
                        }
                    }
                    showCategories()
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "get_category API onError :- $error")
                    // On error the list keeps its previous entries, which on a first load means
                    // none, so the empty message shows.
                    showCategories()
                }
            })
    }

    private fun showCategories() {
        val emptyView = findViewById<TextView>(R.id.popular_category_empty)
        // When every entry is filtered out, the list is empty and the message shows, the same as
        // after a failed load.
        emptyView.visibility = if (popular_category_list.isEmpty()) View.VISIBLE else View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.popular_category_recycler)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter is given applicationContext, not the activity.
        recyclerView.adapter = PopularCategoryAdapter(applicationContext, popular_category_list) { category, position ->
            Log1.i(TAG, "Item Clicked index $position and category :- ${category.cat_name}")
            val intent = Intent(this@PopularCategoryActivity, CategoryProductActivity::class.java)
            intent.putExtra("category_id", category.cat_id)
            // An empty affiliate_id makes CategoryProductActivity send an empty store id and list
            // by category only.
            intent.putExtra("affiliate_id", "")
            intent.putExtra("category_name", category.cat_name)
            startActivity(intent)
        }
    }
}
