/*
 * Loads the products of one category or one store from the backend and shows them in a two-column
 * grid. onCreate calls getProductData, which checks the connection, posts site_id, user_id and the
 * category_id and affiliate_id extras with Basic credentials, and rebuilds product_list from the
 * reply's data array. Both the success and the error callback then call showProducts. showProducts
 * sets the empty message and the adapter, and routes each cell action to sharing, the favourite
 * sign-in check or the detail screen. product_list is shared between the request callback and the
 * adapter.
 */
package com.mivodor.Product.CategoryProduct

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
import com.mivodor.Product.ProductDetail
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityCategoryProductBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * The products of one category ("category_id") or of one store ("affiliate_id"), from
 * onlineshop/get_onlineshopproduct. A product opens ProductDetail; share sends its page link.
 */
class CategoryProductActivity : BaseActivity() {

    val TAG = "Myy CategoryProductActivity "
    private lateinit var binding: ActivityCategoryProductBinding
    /**
     * Filled only in onResponse and handed to the adapter by showProducts. It is cleared before
     * each refill, so a second load does not append duplicates.
     */
    val product_list = ArrayList<CategoryProduct>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getProductData()
    }

    fun getProductData() {
        // When offline, the method returns after the warning without calling showProducts, so
        // neither the grid nor the empty message is set up.
        if (!Lifemark(applicationContext).isNetworkConnected) {
            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
            return
        }
        // This is empty when no member is signed in, since "" is the default, and it is still sent
        // as user_id.
        val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            .getString(getString(R.string.user_id), "")
        // NO_WRAP keeps the encoded user:pass on one line. The default flags add a line break,
        // which does not fit in a header value.
        val base64 = Base64.encodeToString(
            (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(),
            Base64.NO_WRAP
        )
        val client = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                // OkHttp calls this after a 401. Returning null when the rejected request already
                // carried these credentials stops OkHttp from retrying; otherwise the request is
                // resent once with the header added.
                override fun authenticate(route: Route?, response: Response): Request? {
                    if (response.request.header("Authorization") == "Basic $base64") return null
                    return response.request.newBuilder().header("Authorization", "Basic $base64").build()
                }
            }).build()

        // A missing extra is sent as an empty string, so a caller need only set one of category_id
        // and affiliate_id. PopularCategoryActivity sends an empty affiliate_id.
        AndroidNetworking.post(Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopproduct")
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("category_id", intent.getStringExtra("category_id") ?: "")
            .addBodyParameter("affiliate_id", intent.getStringExtra("affiliate_id") ?: "")
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "get_onlineshopproduct API Full Responce :- $response")
                    product_list.clear()
                    // optJSONArray gives null when data is absent or not an array, which leaves
                    // the list empty so the empty message shows.
                    val data = response.optJSONArray("data")
                    if (data != null) {
                        for (i in 0 until data.length()) {
                            val p = data.getJSONObject(i)
                            // optString yields "" for a missing field, so a product with gaps
                            // still becomes an entry instead of throwing.
                            product_list.add(
                                CategoryProduct(
                                    p.optString("product_id"), p.optString("affiliate_id"), p.optString("product_name"),
                                    p.optString("product_seourl"), p.optString("product_price"),
                                    p.optString("product_saleprice"), p.optString("product_link"),
                                    p.optString("product_image"), p.optString("onlineshop_title"),
                                    p.optString("onlineshop_savingtype"), p.optString("onlineshop_image"),
                                    p.optString("is_favorite")
                                )
                            )
                        }
                    }
                    showProducts()
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "get_onlineshopproduct API onError :- $error")
                    // The list is not cleared here, so it keeps what it held before. On a first
                    // load that is nothing, and the empty message appears.
                    showProducts()
                }
            })
    }

    private fun showProducts() {
        findViewById<TextView>(R.id.category_product_empty).visibility =
            if (product_list.isEmpty()) View.VISIBLE else View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.category_product_recycler)
        // The adapter picks the product cell layout from this setting.
        Singleton1.getInstance().setProduct_cell_validation("product")
        // The grid has two columns, and a new adapter is built on each call over the same
        // product_list.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The callback receives the product, its position, an action name from the adapter and the
        // tapped view. Any action other than the two named ones opens the detail screen.
        recyclerView.adapter = CategoryProductAdapter(product_list) { product, position, action, view ->
            Log1.i(TAG, "Item Clicked index $position and product :- ${product.product_name} action :- $action")
            when (action) {
                "BtnShare" -> {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "text/plain"
                    // For product_id "42", the shared text is the domain_url string followed by
                    // /products/view/42.
                    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.domain_url) + "/products/view/" + product.product_id)
                    startActivity(Intent.createChooser(share, getString(R.string.share_title)))
                }
                "btn_favorite" -> {
                    // As on ProductDetail, a signed-out member is sent to sign in.
                    val user_id = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                        .getString(getString(R.string.user_id), "")
                    // finish closes this list, so after signing in the member does not come back
                    // to it with back.
                    if (user_id == "") {
                        val login = Intent(this@CategoryProductActivity, LoginActivity::class.java)
                        login.putExtra("push_view", "HomeActivity")
                        startActivity(login)
                        finish()
                    }
                }
                else -> {
                    // The extra keys are the names the detail screen is opened with,
                    // product_affilited_id spelled as it stands. product_detail carries the shop
                    // title, not a description.
                    val detail = Intent(this@CategoryProductActivity, ProductDetail::class.java)
                    detail.putExtra("product_id", product.product_id)
                    detail.putExtra("product_affilited_id", product.affiliate_id)
                    detail.putExtra("product_title", product.product_name)
                    detail.putExtra("product_detail", product.onlineshop_title)
                    detail.putExtra("product_image_url", product.product_image)
                    detail.putExtra("product_link", product.product_link)
                    startActivity(detail)
                }
            }
        }
    }
}
