/*
 * Shows one product whose title, description, image URL, link and IDs arrive as intent extras,
 * then loads related products from the shop API into a horizontal list. onCreate fills the fixed
 * views, wires the buttons and finally calls getProductData. getProductData posts the site, user,
 * product and affiliate IDs with HTTP Basic credentials, and its success handler turns each
 * related entry into a CategoryProduct in product_list before attaching the adapter. Login state
 * is read from the same shared preferences file in three places, and an empty user ID sends the
 * user to LoginActivity and finishes this screen. Bar colours and the site ID come from
 * Singleton1.
 */
package com.mivodor.Product

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.Product.CategoryProduct.CategoryProduct
import com.mivodor.Product.CategoryProduct.CategoryProductAdapter
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityProductDetailBinding
import com.squareup.picasso.Picasso

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * Everything it shows comes from the launching intent's extras except the related-product row,
 * which is filled only after the network reply.
 */
class ProductDetail : AppCompatActivity() {
    private lateinit var binding: ActivityProductDetailBinding
    private lateinit var recyclerView: RecyclerView

    /**
     * Appended to only inside the success handler and passed to the adapter by reference; nothing
     * in this class clears it, so each response adds to whatever is already there.
     */
    val product_list: ArrayList<CategoryProduct> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Color the system bars with the site's primary color
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Spaces are stripped before parsing, so a stored value like "# 1A2B3C" becomes "#1A2B3C";
        // parseColor throws IllegalArgumentException for any string it cannot read as a colour.
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", ""))

        binding.imgBackProduct.setOnClickListener {
            onBackPressed()
        }

        // HomeActivity is started without finish(), so this screen stays on the back stack beneath
        // it.
        binding.btnHome.setOnClickListener{
            val i = Intent(this@ProductDetail, HomeActivity::class.java)
            startActivity(i)
        }

        // If the "product_title" extra is missing, getStringExtra returns null and Kotlin's
        // null-safe concatenation yields the text "null Detail".
        binding.txtProductNavTitle.text = intent.getStringExtra("product_title") + " Detail"

        binding.txtTitle.text = intent.getStringExtra("product_title")
        binding.txtTblTitle.text = "Related Product"
        binding.txtDetail.text = intent.getStringExtra("product_detail")

        // The same drawable serves as placeholder while loading and as the fallback when the image
        // fails to load.
        Picasso.get()
            .load(intent.getStringExtra("product_image_url"))
            .placeholder(R.drawable.img_not_available)
            .error(R.drawable.img_not_available)
            .into(binding.imgProduct)

        binding.btnGoToStore.setOnClickListener(){
            // The preferences file and key names come from string resources, and the same pair is
            // read in getProductData and in the favorite handler.
            val sharedPref: SharedPreferences = this!!.getSharedPreferences(this!!.getString(R.string.login_detail), Context.MODE_PRIVATE)
            val user_id = sharedPref.getString(this!!.getString(R.string.user_id), "")

            // The default "" is returned when no user ID is stored, so an empty string means no
            // one is logged in.
            if (user_id != "") {
                    // This local val shadows the activity's intent property, so the extras below
                    // are read from the incoming intent through getIntent().
                    val intent = Intent(this, RedirectActivity::class.java)
                    // Saving type and affiliate ID are passed empty here; only the URL, name and
                    // image carry product data.
                    intent.putExtra("redirect_saving_type", "")
                    intent.putExtra("redirect_affiliate_id", "")
                    intent.putExtra("redirect_url", getIntent().getStringExtra("product_link"))
                    intent.putExtra("redirect_name", getIntent().getStringExtra("product_title"))
                    intent.putExtra("redirect_image", getIntent().getStringExtra("product_image_url"))
                    startActivity(intent)
            }else{
                // push_view names the screen to go to after login, and finish() removes this
                // screen so back does not return to it.
                val i = Intent(this, LoginActivity :: class.java)
                i.putExtra("push_view", "HomeActivity")
                startActivity(i)
                finish()
            }
        }
            binding.btnShare.setOnClickListener(){
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                // The shared text is the domain_url resource followed by "/products/view/" and the
                // ID, so product_id "42" gives that domain plus "/products/view/42".
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.domain_url)+"/products/view/"+getIntent().getStringExtra("product_id"))
                startActivity(Intent.createChooser(share, getString(R.string.share_title)))
            }


            // Called after every view is filled, so the response handler only has to add the
            // related-product row.
            getProductData()
        }


    /**
     * Posts the current product's IDs to the shop endpoint and, on success, turns the
     * "related_product" array into list rows; on error it only stops the animation and logs,
     * leaving the row empty.
     */
    private fun getProductData() {
        startAnim()

        val endpoint = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopproduct"
        println("Product Affilated API :- " + endpoint)

        println("Product id :- " + intent.getStringExtra("product_id"))
        println("Product Affilated id :- " + intent.getStringExtra("product_affilited_id"))

        val sharedPref: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // If sharedPref were null, user_id would be null rather than "", and that null is what
        // gets sent as the user_id field.
        val user_id = sharedPref?.getString(getString(R.string.user_id), "")


        // The user and password resources are joined with a colon, as the HTTP Basic scheme
        // requires, before Base64 encoding.
        val authhh = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)


        // NO_WRAP keeps the encoded text on one line so no newline ends up inside the header
        // value.
        val encodedAuth: String = Base64.encodeToString(authhh.toByteArray(), Base64.NO_WRAP)
        val authorization = "Basic $encodedAuth"
        val client =

            OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // OkHttp calls this when the server answers 401; the first attempt goes out
                    // without credentials and is retried once with the header, and if the rejected
                    // request already had this exact header, returning null stops further retries.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == authorization) return null
                        return response.request.newBuilder().header("Authorization", authorization)
                            .build()
                    }
                }).build()


        Log1.i("Myy ", "ProductDetail getProductData NEW_SITE_ID from singleton = "+Singleton1.getInstance().getMY_SITEID())

        val jsonObject = JSONObject()
        jsonObject.put("site_id", Singleton1.getInstance().getMY_SITEID())
        jsonObject.put("user_id", user_id)
        jsonObject.put("product_id", intent.getStringExtra("product_id"))
        jsonObject.put("affiliate_id", intent.getStringExtra("product_affilited_id"))

        Log1.i("Myy ProductDetail getProductData ", "API parameter :- " + jsonObject+" Api URL :- "+endpoint)

        // The form body carries the same four fields that were logged as JSON above, sent as
        // URL-encoded body parameters.
        AndroidNetworking
            .post(endpoint)
            .setOkHttpClient(client)
            .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("product_id", intent.getStringExtra("product_id"))
            .addBodyParameter("affiliate_id", intent.getStringExtra("product_affilited_id"))
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {

                    Log1.i("Myy ProductDetail Product Affilated API ", "Full Responce :- " + response)

                    stopAnim()


                    // optJSONArray returns null when "related_product" is absent, and then
                    // nothing below runs and the list stays empty.
                    val related_product_array = response.optJSONArray("related_product") ?: return

                    // getJSONObject throws JSONException if an element of the array is not an
                    // object.
                    for (i in 0 until related_product_array.length()) {
                        val related_product_data = related_product_array.getJSONObject(i)

                        // These start as empty strings for each entry, so an entry missing a key
                        // gets an empty string, not the value from the previous entry.
                        var rel_product_id: String = ""
                        var rel_product_affiliate_id: String = ""
                        var rel_product_title: String = ""
                        var rel_product_seourl: String = ""
                        var rel_product_price: String = ""
                        var rel_product_sale_price: String = ""
                        var rel_product_link: String = ""
                        var rel_product_image: String = ""
                        var rel_store_title: String = ""
                        var rel_store_saving_type: String = ""
                        var rel_store_image: String = ""
                        var rel_product_favorite: String = ""

                        // Each value is read only when its key exists; getString also converts
                        // non-string values, so a price of 19.99 arrives as "19.99".
                        if (related_product_data.has("product_id")) {
                            rel_product_id = related_product_data.getString("product_id")
                        }
                        if (related_product_data.has("affiliate_id")) {
                            rel_product_affiliate_id = related_product_data.getString("affiliate_id")
                        }
                        if (related_product_data.has("product_name")) {
                            rel_product_title = related_product_data.getString("product_name")
                        }
                        if (related_product_data.has("product_seourl")) {
                            rel_product_seourl = related_product_data.getString("product_seourl")
                        }
                        if (related_product_data.has("product_price")) {
                            rel_product_price = related_product_data.getString("product_price")
                        }
                        if (related_product_data.has("product_saleprice")) {
                            rel_product_sale_price = related_product_data.getString("product_saleprice")
                        }
                        if (related_product_data.has("product_link")) {
                            rel_product_link = related_product_data.getString("product_link")
                        }
                        if (related_product_data.has("product_image")) {
                            rel_product_image = related_product_data.getString("product_image")
                        }
                        if (related_product_data.has("onlineshop_title")) {
                            rel_store_title = related_product_data.getString("onlineshop_title")
                        }
                        if (related_product_data.has("onlineshop_savingtype")) {
                            rel_store_saving_type = related_product_data.getString("onlineshop_savingtype")
                        }
                        if (related_product_data.has("onlineshop_image")) {
                            rel_store_image = related_product_data.getString("onlineshop_image")
                        }
                        if (related_product_data.has("is_favorite")) {
                            rel_product_favorite = related_product_data.getString("is_favorite")
                        }


                        // Add data to your product_list ArrayList
                        product_list.add(CategoryProduct(
                            rel_product_id,
                            rel_product_affiliate_id,
                            rel_product_title,
                            rel_product_seourl,
                            rel_product_price,
                            rel_product_sale_price,
                            rel_product_link,
                            rel_product_image,
                            rel_store_title,
                            rel_store_saving_type,
                            rel_store_image,
                            rel_product_favorite
                        ))
                    }
                    Log1.i("Myy ProductDetail Product ", "list :- "+product_list)


                    // recyclerView is lateinit and set only here, so reading it before a
                    // successful response would throw UninitializedPropertyAccessException.
                    recyclerView = binding.productRecycler
                    // The singleton value is stored before the adapter is created.
                    Singleton1.getInstance().setProduct_cell_validation("product detail")
                    // HORIZONTAL with reverseLayout false lays the related products out left to
                    // right in array order.
                    recyclerView.layoutManager =  LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.itemAnimator = DefaultItemAnimator()
                    // The click callback gives the item, its position, a name for which control
                    // was tapped and the tapped view; the name is compared as an exact,
                    // case-sensitive string below.
                    recyclerView.adapter = CategoryProductAdapter(product_list) { crime, position, object_name, viewobject ->
                        println("Item Clicked index $position and product name :- ${crime.product_name} and object name :- ${viewobject}")

                        if(object_name == "BtnShare"){
                                val share = Intent()
                                share.action = Intent.ACTION_SEND
                                share.type = "text/plain"
                                // Uses the tapped item's product_id, not the ID of the product
                                // shown above.
                                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.domain_url)+"/products/view/"+crime.product_id)
                            startActivity(Intent.createChooser(share, getString(R.string.share_title)))
                        }

                        if(object_name == "btn_favorite"){
                            Log1.i("Myy ProductDetai btn_favorite ", "click for index $position and product name :- ${crime.product_name}")


                            // Reads the same preferences file and key as the go-to-store button.
                            val sharedPref: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                            val user_id = sharedPref?.getString(getString(R.string.user_id), "")


                            // Only an empty string redirects; if the preferences lookup gave null,
                            // user_id is null and no redirect happens.
                            if (user_id == "") {
                                val intent = Intent(applicationContext, LoginActivity :: class.java)
                                intent.putExtra("push_view", "HomeActivity")
                                startActivity(intent)
                                finish()
                            }

                        }
                        Log1.i("Myy ProductDetail Product Item Clicked ", "index $position and product name :- ${crime.product_name}")
                    }


                }
                // No retry is made, and product_list and the recycler stay as they were before the
                // call.
                override fun onError(error: ANError) {
                    stopAnim()

                    Log1.i("Myy ProductDetail Product ", "API onError :- "+error)
                }

            })
    }


    private fun startAnim() {
        // Implement code to start the progress bar animation
    }

    private fun stopAnim(){
        // Implement code to stop the progress bar animation
    }
}
