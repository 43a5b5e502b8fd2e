package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.EGiftCard.WebviewActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.OnlineStores.OnlineShop
import com.mivodor.OnlineStores.RedirectActivity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

class MySeparateEcardArchivedActivity : AppCompatActivity() {

    private lateinit var context: Context
    private var my_ecard_item_type = ""
    private var my_ecard_item_name = ""
    private var my_ecard_item_link = ""
    private var my_ecard_item_html = ""
    private var my_ecard_item_discount = ""
    private var my_ecard_item_image = ""
    var online_shop_list: ArrayList<OnlineShop> = ArrayList()
    val TAG = ""
    private var user_id: String? = ""
    lateinit var url: String
    var my_ecard_no = ""
    var my_ecard_code = ""
    var my_ecard_online_store_code = ""


    fun checkForShopOnline(ecardName: String, tmpHtml: String)
    {

        var tmpecardName1 = ecardName
        // A numeric value is taken as an online shop id that must be resolved through the API.
        // Anything else is used directly as a link.
        var isNumericCheck = isNumeric(tmpHtml)
        if (isNumericCheck) {
            Log1.i(TAG, "btn_shop_online isNumeric = true" + " check for find link for " + tmpHtml)
            getOnlineShopLink(tmpHtml)
        } else {

            // The string "null" is checked as well as the empty string, because a JSON null read
            // as a string comes through as "null".
            if (tmpHtml != "null" && tmpHtml != "") {
                Log1.i(TAG, "btn_shop_online isNumeric = false" + " direct link = " + tmpHtml)

                val intent = Intent(applicationContext, WebviewActivity::class.java)
                intent.putExtra("item_link", tmpHtml)
                intent.putExtra("item_html", "")
                intent.putExtra("item_name", "")
                startActivity(intent)
            } else {
                Log1.i(TAG, "btn_shop_online isNumeric = false" + " direct link not available = " + tmpHtml)
                Log1.i(TAG, "btn_shop_online ecardName = " + tmpecardName1)
                // "eCard" is removed ignoring case, so the dialog names the shop rather than the
                // card.
                tmpecardName1 = tmpecardName1.replace("eCard", "", true)
                Log1.i(TAG, "btn_shop_online ecardNameNew = " + tmpecardName1)

                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setMessage(tmpecardName1 + " is not part of our fundraising shopping platform ")
                builder.setNegativeButton("Got it") { dialog, which ->
                    dialog.cancel()
                }
                builder.show()
            }
        }
    }


    /**
     * Looks up one online shop by id for the current site. If the user is logged in, it opens the
     * redirect screen for the returned shop.
     */
    fun getOnlineShopLink(tmpHtml: String) {
        val context: Context = applicationContext
        val mLifemark = Lifemark(context)
        // Without a connection no request is made and only a warning toast is shown.
        if (mLifemark.isNetworkConnected()) {

            // code for Loader Progress bar start
            startAnim()
            // code for Loader Progress bar ending

            // on below line we are creating a variable
            // for our url.
            val url: String = Singleton1.getInstance().getAPIBASEURL() + "/onlineshop/get_onlineshopsingle"

            val prefs = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var user_id = prefs?.getString(getString(R.string.user_id), "")


            val auth = (getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)).toByteArray(charset = Charsets.UTF_8)
            // NO_WRAP keeps the encoded credentials free of line breaks, which are not allowed in
            // a header value.
            val base64Auth = Base64.encodeToString(auth, Base64.NO_WRAP)

            val client: OkHttpClient = OkHttpClient.Builder()
                    .authenticator(object : Authenticator {
                        // OkHttp calls this only after the server answers with an authentication
                        // challenge. The Basic header is then added to a retry of the same
                        // request, not to the first attempt.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            return response.request.newBuilder()
                                    .header("Authorization", "Basic " + base64Auth)
                                    .build()
                        }
                    })
                    .build()

            val para = JSONObject()
            para.put("site_id", Singleton1.getInstance().getMY_SITEID())
            para.put("onlineshop_id", tmpHtml)

            Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API parameter :- " + para + " Api URL :- " + url)

            // The body is sent as form parameters, and para only mirrors them for the log line
            // above.
            AndroidNetworking.post(url)
                    .setOkHttpClient(client)
                    .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                    .addBodyParameter("onlineshop_id", tmpHtml)
                    .setTag("test")
                    .build()
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            // The loader is stopped before parsing so it clears even if parsing
                            // throws below.
                            stopAnim()
                            // The list is cleared on each response so results from an earlier
                            // lookup are not mixed in.
                            online_shop_list.clear()
                            var full_data_res: String = response.toString()
                            Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API Full Responce :- " + full_data_res)

                            try {
                                var dataAry = response.getJSONArray("data")

                                var j = 0

                                // These are declared outside the loop, so an element missing a key
                                // keeps the previous element's value. After the loop, they hold
                                // the last element's values, and the redirect below uses those.
                                var tmp_onlineshop_id = ""
                                var tmp_index_id = ""
                                var tmp_affiliate_id = ""
                                var tmp_onlineshop_title = ""
                                var tmp_onlineshop_free = ""
                                var tmp_onlineshop_vip = ""
                                var tmp_onlineshop_link = ""
                                var tmp_onlineshop_image = ""
                                var tmp_onlineshop_status = ""
                                var tmp_popular = ""

                                var tmp_onlineshop_countrycode = ""
                                var tmp_redirect_saving_type = ""
                                var tmpIsFavouriteListString = ""

                                while (j < dataAry.length()) {

                                    var data = dataAry.getJSONObject(j)

                                    if (data.has("onlineshop_id")) {
                                        var strTemp = data.getString("onlineshop_id")
                                        tmp_onlineshop_id = strTemp
                                    }
                                    if (data.has("index_id")) {
                                        var strTemp = data.getString("index_id")
                                        tmp_index_id = strTemp
                                    }
                                    if (data.has("affiliate_id")) {
                                        var strTemp = data.getString("affiliate_id")

                                        tmp_affiliate_id = strTemp
                                    }
                                    if (data.has("onlineshop_title")) {
                                        var strTemp = data.getString("onlineshop_title")
                                        tmp_onlineshop_title = strTemp
                                    }
                                    if (data.has("onlineshop_free")) {
                                        var strTemp = data.getString("onlineshop_free")
                                        tmp_onlineshop_free = strTemp
                                    }
                                    if (data.has("onlineshop_vip")) {
                                        var strTemp = data.getString("onlineshop_vip")
                                        tmp_onlineshop_vip = strTemp
                                    }
                                    if (data.has("onlineshop_link")) {
                                        var strTemp = data.getString("onlineshop_link")
                                        tmp_onlineshop_link = strTemp
                                    }
                                    if (data.has("onlineshop_image")) {
                                        var strTemp = data.getString("onlineshop_image")
                                        tmp_onlineshop_image = strTemp
                                    }
                                    if (data.has("onlineshop_status")) {
                                        var strTemp = data.getString("onlineshop_status")
                                        tmp_onlineshop_status = strTemp
                                    }
                                    if (data.has("popular")) {
                                        var strTemp = data.getString("popular")
                                        tmp_popular = strTemp
                                    }
                                    // Saving-type codes 1 to 7 map to a path prefix that is used
                                    // in the redirect extras and the image URL. Any other code
                                    // leaves the prefix as it was.
                                    if (data.has("onlineshop_savingtype")) {
                                        var strTemp = data.getString("onlineshop_savingtype")


                                        if (strTemp == "1") {
                                            tmp_redirect_saving_type = "rakuten/"
                                        } else if (strTemp == "2") {
                                            tmp_redirect_saving_type = "apd/"
                                        } else if (strTemp == "3") {
                                            tmp_redirect_saving_type = "cf/"
                                        } else if (strTemp == "4") {
                                            tmp_redirect_saving_type = "other/"
                                        } else if (strTemp == "5") {
                                            tmp_redirect_saving_type = "ph/"
                                        } else if (strTemp == "6") {
                                            tmp_redirect_saving_type = "ir/"
                                        } else if (strTemp == "7") {
                                            tmp_redirect_saving_type = "optimise/"
                                        }
                                    }
                                    if (data.has("onlineshop_countrycode")) {
                                        var strTemp = data.getString("onlineshop_countrycode")
                                        tmp_onlineshop_countrycode = strTemp
                                    }
                                    if (data.has("is_favourite")) {
                                        var strTemp = data.getString("is_favourite")
                                        // Only the exact value "0" counts as not a favourite. Any
                                        // other value, including "null", is treated as a
                                        // favourite.
                                        tmpIsFavouriteListString = if (strTemp == "0") "NO" else "YES"
                                    }


                                    var tmpItem = OnlineShop(tmp_onlineshop_id, tmp_index_id, tmp_affiliate_id, tmp_onlineshop_title, tmp_onlineshop_free,
                                            tmp_onlineshop_vip, tmp_onlineshop_link, tmp_onlineshop_image, tmp_onlineshop_status, tmp_popular, tmp_redirect_saving_type, tmp_onlineshop_countrycode, tmpIsFavouriteListString)
                                    online_shop_list.add(tmpItem)

                                    j = j + 1
                                }

                                // An empty "data" array leads to no navigation at all, and only a
                                // log line is written.
                                if (online_shop_list.size == 0) {
                                    Log1.i(TAG, "online_shop_list size = 0")
                                } else {
                                    Log1.i(TAG, "online_shop_list onlineshop_link = " + tmp_onlineshop_link)

                                    val prefs = applicationContext.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
                                    var user_id = prefs?.getString(getString(R.string.user_id), "")

                                    // A stored user id of "" means no one is logged in, so the
                                    // user is sent to login with MyEcardFragment as the return
                                    // target instead.
                                    if (user_id != "") {
                                        Log1.i(TAG, "user login as " + user_id)
                                        val intent = Intent(applicationContext, RedirectActivity::class.java)
                                        Log1.i(TAG, " redirect_saving_type = " + tmp_redirect_saving_type)
                                        Log1.i(TAG, " redirect_affiliate_id = " + tmp_affiliate_id)
                                        intent.putExtra("redirect_saving_type", tmp_redirect_saving_type)
                                        intent.putExtra("redirect_affiliate_id", tmp_affiliate_id)
                                        intent.putExtra("redirect_url", tmp_onlineshop_link)
                                        intent.putExtra("redirect_name", tmp_onlineshop_title)
                                        // For example, saving type "1" and affiliate "42" give
                                        // <api_master_url>/upload/onlineshops/rakuten/product_42.jpg.
                                        // The onlineshop_image value from the response is only
                                        // logged.
                                        val tmp_redirect_image_new: String = getString(R.string.api_master_url) + "/upload/onlineshops/" + tmp_redirect_saving_type + "product_" + tmp_affiliate_id + ".jpg"
                                        intent.putExtra("redirect_image", tmp_redirect_image_new)

                                        Log1.i(TAG, "image redirect_image old = " + tmp_onlineshop_image)
                                        Log1.i(TAG, "image redirect_image new = " + tmp_redirect_image_new)
                                        startActivity(intent)

                                    } else {
                                        Log1.i(TAG, "user not login")

                                        val intent = Intent(applicationContext, LoginActivity::class.java)
                                        intent.putExtra("push_view", "MyEcardFragment")
                                        intent.putExtra("comes_from", "MyEcardFragment")
                                        startActivity(intent)

                                    }
                                }

                            } catch (e: Exception) {
                                // A missing "data" array or a non-object element ends up here. It
                                // is only logged and nothing is opened.
                                Log1.i(TAG, "Error in getOnlineShopLink get_onlineshopsingle = " + e)
                            }
                        }

                        override fun onError(error: ANError) {
                            // On a network or HTTP failure the loader is cleared and nothing else
                            // happens.
                            stopAnim()
                            Log1.i(TAG, "get_onlineshopsingle API onError :- " + error)
                        }
                    })

        } else {
            if (getApplicationContext() != null) {
                Toasty.warning(getApplicationContext(), getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    /**
     * Splits "|"-separated card info into my_ecard_code, my_ecard_no and
     * my_ecard_online_store_code, using the position of each part and whether it is longer than 6
     * characters.
     */
    fun getCardNumberInfo(my_ecard_item_link: String)
    {
        var cardInfoNew = my_ecard_item_link
        var tmpInt = 0
        // These are reset first so a card with fewer parts does not keep values from the
        // previously parsed card.
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""
        // The literal "0" and "null" mean there is no card info, so all three fields stay empty.
        // An empty string still splits into one empty part, which ends up as an empty my_ecard_no.
        if (cardInfoNew != "0" && cardInfoNew != "null") {

            // Card info is "|"-separated; parts longer than 6 characters are treated as card codes
            var valuesList = cardInfoNew.split("|")
            // Parts are trimmed before the length test, so spaces around "|" do not push a short
            // part past 6 characters.
            var lstValues = mutableListOf<String>()
            for (value in valuesList) {
                lstValues.add(value.trim())
            }
            var lstValues2 = lstValues as List<String>
            tmpInt = 0
            for (part in lstValues2) {

                Log1.i(TAG, "lstValues value=" + part)
            }
            Log1.i(TAG, "lstValues Values2 value=" + lstValues2)
            Log1.i(TAG, "lstValues Values2 size=" + lstValues2.size)
            val cardnumberStr = cardInfoNew
            val items = cardnumberStr.split("|")

            Log1.i(TAG, "cardnumbersize = " + items.size)
            if (lstValues2.isNotEmpty()) {
                // With three or more parts, the first part over 6 characters becomes
                // my_ecard_code, a short first part becomes my_ecard_no, and the third and later
                // parts fill my_ecard_online_store_code. For example, "1234|ABCDEFGH|XYZ12345"
                // gives no "1234", code "ABCDEFGH" and store code "XYZ12345".
                if (lstValues2.size > 2) {
                    for (part in lstValues2) {
                        if (tmpInt == 0) {
                            if (part.length > 6) {
                                my_ecard_code = part
                            } else {
                                my_ecard_no = part
                            }
                        } else if (tmpInt == 1) {
                            // If the first part already set my_ecard_no and this second part is 6
                            // characters or fewer, it becomes my_ecard_code. For example,
                            // "1234|56|ABCDEFGH" gives code "56", and the third part then goes to
                            // the store code.
                            if (part.length > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_no == "") {
                                my_ecard_no = part
                            } else {
                                my_ecard_code = part
                            }
                        } else {
                            if (my_ecard_code == "" && part.length > 6) {
                                my_ecard_code = part
                            } else if (my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (my_ecard_online_store_code == "") {
                                my_ecard_online_store_code = part
                            }
                        }
                        Log1.i(TAG, "part = " + part)
                        tmpInt++
                    }
                } else {
                    my_ecard_no = ""

                    // With one or two parts, a long part is taken as the code, a second long part
                    // as the store code, and a short part as the number. For example,
                    // "ABCDEFGHIJ|5678" gives code "ABCDEFGHIJ" and no "5678".
                    for (part in lstValues2) {

                        if (tmpInt == 0) {
                            if (part.length > 6) {

                                my_ecard_code = part
                            } else {

                                my_ecard_no = part
                            }
                        } else {
                            if (part.length > 6 && my_ecard_code == "") {
                                my_ecard_code = part
                            } else if (part.length > 6 && my_ecard_code != "") {
                                my_ecard_online_store_code = part

                            } else {
                                my_ecard_no = part
                            }
                        }
                        Log1.i(TAG, "part = " + part)
                        tmpInt++
                    }

                }

                Log1.i(TAG, "my_ecard_code card1 = " + my_ecard_code)
                Log1.i(TAG, "my_ecard_online_store_code card2 = " + my_ecard_online_store_code)
                Log1.i(TAG, "my_ecard_no pinno = " + my_ecard_no)
            } else {
                Log1.i(TAG, " cardnumbersize= null or empty")
            }
        }


    }

}
