/*
 * Loads the list of shop categories from the server and shows it as a grid inside the shared base
 * layout. onCreate nests this screen's layout into the base frame, sets up the toolbar and menus,
 * and starts a loading animation. If the device is online, it posts a form request with basic
 * authentication. The JSON listener stops the animation, turns each "data" entry into a
 * ShopCategory in shop_category_list, and binds an adapter whose click callback opens another
 * screen chosen by button name. The back key and the toolbar back button share one routine: close
 * the side drawer if it is open, otherwise require a second press within two seconds to leave the
 * app.
 */
package com.mivodor

import android.content.Context
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.KnowledgeBase.ComingSoonActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.PopularCategoryActivity
import com.mivodor.PromoCode.OnlineShopDealCouponActivity
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityShopCategoryBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import kotlin.system.exitProcess

/**
 * Screen built on NewBaseActivity, whose base layout supplies the content frame, drawer and back
 * button looked up by id below.
 */
class ShopCategoryActivity : NewBaseActivity() {

    private var viewAdapter: RecyclerView.Adapter<*>? = null
    private var viewManager: RecyclerView.LayoutManager? = null
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: ShopCategoryAdapter? = null
    /**
     * Becomes true on the first back press and returns to false 2000 ms later; a back press while
     * it is true ends the process.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var binding: ActivityShopCategoryBinding
    /**
     * Binding of the base layout, which becomes the content view; binding holds this screen's own
     * layout, placed inside the base frame.
     */
    private lateinit var binding2: ActivityNewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout must be the content view before the findViewById calls for
        // content_frameBase, backButtonBase and drawer_layoutBase can find anything.
        binding2 = ActivityNewBaseBinding.inflate(layoutInflater)
        setContentView(binding2.root)

        //first inflate activity_new_base layoutt then inflate second layout to our base content frame layout in base activity
        val baseLayoutInflated = findViewById<FrameLayout>(R.id.content_frameBase)
        // Inflated with no parent and then attached by addView, so this screen's views end up as
        // children of the base content frame.
        binding = ActivityShopCategoryBinding.inflate(layoutInflater)
        baseLayoutInflated.addView(binding.root)

        // The toolbar back button belongs to the base layout and runs the same
        // drawer-then-double-press logic as the hardware back key.
        val backBtnBaseLinearLayout: ImageView = findViewById<ImageView>(R.id.backButtonBase)
        backBtnBaseLinearLayout.setOnClickListener {
            gotoBackpress()
        }

        super.changeColorsOfApp()
        super.adjustToolbar("AppIcon", "Shop Category", "Center", "Home", "WithDrawerAndBottom")

        super.accessBottomAndSideMenu("ShopCategoryActivity")

        // Must come after binding is assigned, because startAnim reads the lateinit binding and
        // would throw if it ran earlier.
        startAnim()


        // Keeps the soft keyboard hidden when the screen opens.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        // Chooses between sending the request and the offline branch; offline, nothing is fetched
        // and the list stays empty.
        val lifemark = Lifemark(applicationContext)
        if (lifemark.isNetworkConnected()) {



            val apiUrl =
                Singleton1.getInstance().getAPIBASEURL() + "/" + "onlineshop" + "/" + "get_category"


            val sharedPreferences =
                this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)

            // Falls back to an empty user id when the key is absent from the login preferences.
            val userId = sharedPreferences?.getString(getString(R.string.user_id), "")

            //Below code for basic authentication
            val authString: String =
                getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val authStringEnc: String =
                Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)

            // OkHttp calls this authenticator only after a 401 challenge, so the credentials go
            // out on the retry. If the failed request already carried this exact header, it
            // returns null, so wrong credentials end in failure instead of an endless retry loop.
            val okHttpClient: OkHttpClient =
                OkHttpClient.Builder().authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header("Authorization") == "Basic $authStringEnc") return null
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $authStringEnc")
                            .build()
                    }
                }).build()

            Log1.i(
                "Myy ",
                "ShopCategoryViewAllActivity NEW_SITE_ID from singleton = " + Singleton1.getInstance()
                    .getMY_SITEID()
            )

            // Sent as form body fields, with fixed values for page_number, category_id and
            // shop_title. The "test" tag lets requests be cancelled by tag through
            // AndroidNetworking.
            AndroidNetworking.post(apiUrl)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("user_id", userId)
                .addBodyParameter("page_number", "0")
                .addBodyParameter("category_id", "0")
                .addBodyParameter("shop_title", "")
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {

                        // Stopped before parsing so the animation ends even when the early return
                        // below skips the list.
                        stopAnim()

                        println("Shop Category API Full Responce :- $response")

                        // Nothing is listed if "data" is missing or is not an array.
                        val jsonArray = response.optJSONArray("data") ?: return

                        // Declared outside the loop, so an entry that lacks a key keeps that
                        // field's value from the previous entry; only before the first entry is
                        // the fallback the empty string. Example: entries {cat_id "5", cat_name
                        // "A"} then {cat_id "6"} give the second item cat_name "A".
                        var cat_id = ""
                        var cat_subid = ""
                        var cat_level = ""
                        var cat_name = ""
                        var cat_seourl = ""
                        var cat_keyword = ""
                        var cat_status = ""
                        var cat_image = ""
                        var cat_popular = ""
                        var index_id = ""

                        //loop through the data array and add items to shop_category_list
                        for (i in 0 until jsonArray.length()) {
                            // getJSONObject throws if an element is not an object, which leaves
                            // onResponse before the recycler view and adapter are set.
                            val jsonObject = jsonArray.getJSONObject(i)
                            if(jsonObject.has("cat_id")){
                                // getString also returns numeric JSON values as text, so an id
                                // sent as 5 becomes "5".
                                cat_id = jsonObject.getString("cat_id")
                            }
                            if(jsonObject.has("index_id")){
                                index_id = jsonObject.getString("index_id")
                            }
                            if(jsonObject.has("cat_subid")){
                                cat_subid = jsonObject.getString("cat_subid")
                            }
                            if(jsonObject.has("cat_level")){
                                cat_level = jsonObject.getString("cat_level")
                            }
                            if(jsonObject.has("cat_name")){
                                cat_name = jsonObject.getString("cat_name")
                            }
                            if(jsonObject.has("cat_seourl")){
                                cat_seourl = jsonObject.getString("cat_seourl")
                            }
                            if(jsonObject.has("cat_keyword")){
                                cat_keyword = jsonObject.getString("cat_keyword")
                            }
                            if(jsonObject.has("cat_status")){
                                cat_status = jsonObject.getString("cat_status")
                            }
                            if(jsonObject.has("cat_image")){
                                cat_image = jsonObject.getString("cat_image")
                            }
                            if(jsonObject.has("cat_popular")){
                                cat_popular = jsonObject.getString("cat_popular")
                            }

                            // Values are passed by position, with index_id second, so this order
                            // must match the ShopCategory constructor.
                            val shop_category = ShopCategory(cat_id,index_id,cat_subid,cat_level,cat_name,cat_seourl,cat_keyword,cat_status,cat_image,cat_popular)
                            // The list is a field and is not cleared here, so each successful
                            // response appends to what is already there.
                            shop_category_list.add(shop_category)

                        }

                        recyclerView = findViewById(R.id.shop_category_recycler) as RecyclerView

                        // This linear manager is replaced by the grid manager below; it stays only
                        // if that step throws.
                        recyclerView.layoutManager = LinearLayoutManager(this@ShopCategoryActivity)
                        recyclerView.itemAnimator = DefaultItemAnimator()
                        //setting the adapter; objectName tells which button of the item was clicked
                        recyclerView.adapter =
                            ShopCategoryAdapter(
                                applicationContext,
                                shop_category_list,
                                { shopCategoryData: ShopCategory, index: Int, objectName: String ->
                                    println("Item Clicked index $index and Category title :- ${shopCategoryData.cat_name} and Click Name :- $objectName")

                                    if (objectName == "BtnShopNow") {

                                        // Starts a new instance of this same screen, which fetches
                                        // the categories again.
                                        val intent = Intent(this@ShopCategoryActivity,ShopCategoryActivity::class.java)
                                        startActivity(intent)

                                    }else if (objectName == "BtnProduct") {
                                        val intent = Intent(this@ShopCategoryActivity,PopularCategoryActivity::class.java)
                                        startActivity(intent)

                                    }else if (objectName == "BtnDealCoupon") {
                                        val intent = Intent(this@ShopCategoryActivity,OnlineShopDealCouponActivity::class.java)
                                        // The deal coupon screen receives an empty affiliate_id
                                        // and push_view set to "other".
                                        intent.putExtra("affiliate_id","")
                                        intent.putExtra("push_view","other")
                                        startActivity(intent)

                                    } else if (objectName == "BtnSales") {
                                        val intent = Intent(this@ShopCategoryActivity,ComingSoonActivity::class.java)
                                        startActivity(intent)
                                    }

                                })


                        try {
                            // Portrait gives 2 columns and any other orientation 3; on an
                            // exception, only a log line is written and the linear layout stays.
                            recyclerView.layoutManager = if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                                GridLayoutManager(this@ShopCategoryActivity, 2)
                            } else {
                                GridLayoutManager(this@ShopCategoryActivity, 3)
                            }
                        } catch (e: Exception) {
                            Log1.i("Myy ShopCategoryViewAllActivityError = ", "in orientation")
                        }

                    }

                    // On failure the animation stops and the error is printed; the list and
                    // recycler view stay as they were.
                    override fun onError(error: ANError) {
                        // handle error
                        stopAnim()
                        println("API onError :- $error")
                    }
                })

        } else {

            stopAnim()

            Toasty.warning(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }



    }

    /**
     * Created when the activity object is constructed, before onCreate, so the response listener
     * can always append to it.
     */
    val shop_category_list = arrayListOf<ShopCategory>()


    /**
     * startAnim and stopAnim both need binding to be assigned first, because they use the loading
     * view inside this screen's layout.
     */
    fun startAnim() {
        binding.shopcatloading.start()
    }

    fun stopAnim() {
        binding.shopcatloading.stop()
    }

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

    /**
     * Does not call the superclass, so the back key never simply finishes this screen;
     * gotoBackpress decides what happens.
     */
    override fun onBackPressed() {

        gotoBackpress()
    }

    /**
     * An open start drawer is closed first. Otherwise, a press at 0 s shows the toast and sets the
     * flag. A second press at 1 s moves the task to the back and ends the whole process with
     * exitProcess. A second press at 3 s finds the flag already reset and counts as a first press
     * again.
     */
    fun gotoBackpress() {

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layoutBase)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (doubleBackToExitPressedOnce) {
                moveTaskToBack(true);
                exitProcess(-1)
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
            // The no-argument Handler uses the current thread's looper, here the main thread,
            // which runs the reset after 2000 ms.
            Handler().postDelayed(Runnable {
                doubleBackToExitPressedOnce = false
            }, 2000)

        }

    }


}
