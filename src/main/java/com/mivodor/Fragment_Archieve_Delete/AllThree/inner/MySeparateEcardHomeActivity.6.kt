package com.mivodor.Fragment_Archieve_Delete.AllThree.inner

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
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

class MySeparateEcardHomeActivity : NewBaseActivity() {

    val TAG = ""
    private var my_ecard_no: String? = ""
    private var my_ecard_code: String? = ""
    var my_ecard_online_store_code: String? = ""

    fun checkForShopOnline(
        ecardName: String,
        tmpHtml: String
    ) {
        // Numeric text is treated as an online shop id and looked up on the server. Any other
        // non-empty text except the literal string "null" is opened directly as a URL.
        if (isNumeric(tmpHtml)) {
            Log1.i(TAG, "btn_shop_online isNumeric = true check for find link for $tmpHtml")
            getOnlineShopLink(tmpHtml)
        } else if (tmpHtml != "null" && tmpHtml != "") {
            Log1.i(TAG, "btn_shop_online isNumeric = false direct link = $tmpHtml")
            val i = Intent(applicationContext, WebviewActivity::class.java)
            i.putExtra("item_link", tmpHtml)
            i.putExtra("item_html", "")
            i.putExtra("item_name", "")
            startActivity(i)
        } else {
            Log1.i(TAG, "btn_shop_online isNumeric = false direct link not available = $tmpHtml")
            Log1.i(TAG, "btn_shop_online ecardName = $ecardName")
            // The match ignores case, so "Acme ECARD" becomes "Acme " before it is shown in the
            // dialog.
            val ecCardNameNew = ecardName.replace("eCard", "", true)
            Log1.i(TAG, "btn_shop_online ecardNameNew = $ecCardNameNew")
            val builder = AlertDialog.Builder(this)
            builder.setMessage("$ecCardNameNew is not part of our fundraising shopping platform ")
            builder.setNegativeButton("Got it") { dialog, _ ->
                dialog.cancel()
            }
            builder.show()
        }
    }

    fun getOnlineShopLink(tmpHtml: String) {
        if (Lifemark(applicationContext).isNetworkConnected) {
            startAnim()
            val apiURL: String = Singleton1.getInstance().apibaseurl + "/onlineshop/get_onlineshopsingle"
            val loginPreferences: SharedPreferences? = applicationContext.getSharedPreferences(
                getString(R.string.login_detail),
                Context.MODE_PRIVATE
            )
            val user_id = loginPreferences?.getString(getString(R.string.user_id), "")

            val api_auth_user: String = getString(R.string.api_auth_user)
            val api_auth_pass: String = getString(R.string.api_auth_pass)
            val credentials = "$api_auth_user:$api_auth_pass"
            val bytes: ByteArray = credentials.toByteArray()
            val basicAuth: String = Base64.encodeToString(bytes, Base64.NO_WRAP)

            // OkHttp calls the authenticator only after a challenge response. The first request
            // goes out without the Authorization header and is retried with it.
            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // Answers the server's auth challenge with the basic credentials
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $basicAuth")
                            .build()
                    }
                })
                .build()

            // This object is used only for the log line. The request itself sends the same two
            // values as form body fields.
            val passwordJson = JSONObject()
            passwordJson.put("site_id", Singleton1.getInstance().getMY_SITEID())
            passwordJson.put("onlineshop_id", tmpHtml)
            Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API parameter :- $passwordJson Api URL :- $apiURL")
            AndroidNetworking.post(apiURL)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .addBodyParameter("onlineshop_id", tmpHtml)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        stopAnim()
                        // The list is cleared before refilling, so shops from an earlier lookup
                        // are not mixed with this response.
                        online_shop_list?.clear()
                        Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API Full Responce :- $response")
                        try {

                            val jsonList = response.getJSONArray("data")
                            var site_id: String= ""
                            var redirect_store_online_id= ""
                            var redirect_affiliate_id: String= ""
                            var title: String= ""
                            var free: String= ""
                            var is_vip: String= ""
                            var redirect_url: String= ""
                            var image: String= ""
                            var status: String= ""
                            var popular: String= ""
                            var savingtype: String= ""
                            var countrycode: String = ""
                            var is_favourite: String = ""

                            // The fields are declared outside the loop, so a key missing from one
                            // entry keeps the previous entry's value. After the loop they hold the
                            // last entry's data, and that is what the redirect below uses.
                            for (i in 0 until jsonList.length()) {
                                val jsonObject = jsonList.getJSONObject(i)
                                if (jsonObject.has("onlineshop_id")) redirect_store_online_id = jsonObject.getString("onlineshop_id")
                                if (jsonObject.has("index_id")) site_id = jsonObject.getString("index_id")
                                if (jsonObject.has("affiliate_id")) redirect_affiliate_id = jsonObject.getString("affiliate_id")
                                if (jsonObject.has("onlineshop_title")) title = jsonObject.getString("onlineshop_title")
                                if (jsonObject.has("onlineshop_free")) free = jsonObject.getString("onlineshop_free")
                                if (jsonObject.has("onlineshop_vip")) is_vip = jsonObject.getString("onlineshop_vip")

                                if (jsonObject.has("onlineshop_link")) redirect_url = jsonObject.getString("onlineshop_link")
                                if (jsonObject.has("onlineshop_image")) image = jsonObject.getString("onlineshop_image")
                                if (jsonObject.has("onlineshop_status")) status = jsonObject.getString("onlineshop_status")
                                if (jsonObject.has("popular")) popular = jsonObject.getString("popular")
                                // Codes 1 to 7 map to folder prefixes ending in "/", which are
                                // used in the image path. Any other code leaves savingtype
                                // unchanged: empty on the first entry, or the previous entry's
                                // prefix after that.
                                if (jsonObject.has("onlineshop_savingtype")) {
                                    if (jsonObject.getString("onlineshop_savingtype") == "1") {
                                        savingtype = "rakuten/"
                                    } else if(jsonObject.getString("onlineshop_savingtype") == "2"){
                                        savingtype = "apd/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "3"){
                                        savingtype = "cf/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "4"){
                                        savingtype = "other/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "5"){
                                        savingtype = "ph/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "6"){
                                        savingtype = "ir/"
                                    }else if(jsonObject.getString("onlineshop_savingtype") == "7"){
                                        savingtype = "optimise/"
                                    }
                                }
                                if (jsonObject.has("onlineshop_countrycode")) countrycode = jsonObject.getString("onlineshop_countrycode")

                                // Only "0" maps to "NO". Any other value, including an empty
                                // string, maps to "YES".
                                if (jsonObject.has("is_favourite")) is_favourite = if (jsonObject.getString("is_favourite") == "0") "NO" else "YES"

                                val stores = OnlineShop(redirect_store_online_id, site_id, redirect_affiliate_id, title, free, is_vip, redirect_url, image, status, popular, savingtype, countrycode, is_favourite)
                                online_shop_list?.add(stores)

                            }

                            // An empty "data" array only logs a message, so the user sees no
                            // feedback.
                            if (online_shop_list?.size == 0) {
                                Log1.i(TAG, "online_shop_list size = 0")
                            } else {
                                Log1.i(TAG, "online_shop_list onlineshop_link = $redirect_url")
                                val loginPreferences: SharedPreferences? = applicationContext.getSharedPreferences(
                                    getString(R.string.login_detail),
                                    Context.MODE_PRIVATE
                                )
                                val user_id = loginPreferences?.getString(getString(R.string.user_id), "")
                                // The stored id defaults to "", so only a missing or empty id
                                // sends the user to login instead of the redirect.
                                if (user_id != "") {
                                    Log1.i(TAG, "user = login as " + user_id)
                                    val i = Intent(applicationContext, RedirectActivity::class.java)
                                    Log1.i(TAG, "to RedirectActivity redirect_saving_type = $savingtype")
                                    Log1.i(TAG, "to RedirectActivity redirect_affiliate_id = $redirect_affiliate_id")
                                    i.putExtra("redirect_saving_type", savingtype)
                                    i.putExtra("redirect_affiliate_id", redirect_affiliate_id)
                                    i.putExtra("redirect_url", redirect_url)
                                    i.putExtra("redirect_name", title)
                                    // The image path is built from the saving-type folder and the
                                    // affiliate id, not from onlineshop_image. For example,
                                    // savingtype "apd/" and affiliate "42" give api_master_url +
                                    // "/upload/onlineshops/apd/product_42.jpg".
                                    i.putExtra("redirect_image", getString(R.string.api_master_url) + "/upload/onlineshops/" + savingtype + "product_" + redirect_affiliate_id + ".jpg")
                                    Log1.i(TAG, "image redirect_image old = $image")
                                    Log1.i(TAG,"image redirect_image new = ${getString(R.string.api_master_url) + "/upload/onlineshops/" + savingtype + "product_" + redirect_affiliate_id + ".jpg"}")
                                    startActivity(i)
                                } else {
                                    Log1.i(TAG, "user = not login")
                                    val i = Intent(applicationContext, LoginActivity::class.java)
                                    i.putExtra("push_view", "MyEcardFragment")
                                    i.putExtra("comes_from", "MyEcardFragment")
                                    startActivity(i)
                                }
                            }

                        } catch (e: Exception) {
                            // A missing "data" key or a malformed entry is only logged. The
                            // spinner was already stopped at the top of onResponse.
                            Log1.i(TAG, "Errorin getOnlineShopLink get_onlineshopsingle = $e")
                        }
                    }
                    override fun onError(error: ANError) {
                        // The spinner must be stopped on failure too, otherwise it stays visible.
                        stopAnim()
                        Log1.i(TAG, "getOnlineShopLink get_onlineshopsingle API onError :- $error")
                    }
                })
        } else {
            // Without a network connection no request is made and no spinner is started. Only this
            // warning is shown.
            if (applicationContext != null) {
                Toasty.warning(
                    applicationContext!!,
                    getString(R.string.no_internet_message),
                    Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    fun getCardNumberInfo(my_ecard_item_link: String) {
        // The three fields are reset first, so a "0" or "null" link, or a shorter link, never
        // keeps values from a previously parsed card.
        my_ecard_code = ""
        my_ecard_no = ""
        my_ecard_online_store_code = ""

        var cardnumbersize = 0

        if (my_ecard_item_link != "0" && my_ecard_item_link != "null") {
            // Parts are split on "|" and trimmed. A part longer than 6 characters is taken as the
            // card code and a shorter one as the card number, whatever its position. For
            // "23555|dfdfc|xsdd" this gives number 23555, code dfdfc and store code xsdd. An empty
            // link is not excluded and leaves every field empty.
            var cardnumber: String = my_ecard_item_link //some value like 23555|dfdfc|xsdd
            cardnumber.contains("|")
            val lstValues: List<String> = cardnumber.split("|").map { it.trim() }
            for (value in lstValues) {
                Log1.i("Values", "value=$value")
            }
            Log1.i(TAG, "lstValues Values2 value=$lstValues")
            Log1.i(TAG, "lstValues Values2 size=" + lstValues.size)

            cardnumbersize = my_ecard_item_link.toString().split("|").size
            Log1.i(TAG, "cardnumbersize = $cardnumbersize")

            if (lstValues.isNotEmpty()) {
                // With three or more parts, the third and later parts only fill whichever of code
                // or store code is still empty. Parts beyond that are ignored.
                if (lstValues.size > 2) {
                    var partNum = 0
                    for (part in lstValues) {
                        when (partNum) {
                            0 -> // card no
                            {
                                if (part.length > 6) {
                                    my_ecard_code = part
                                } else {
                                    my_ecard_no = part
                                }
                            }
                            1 -> // card code
                            {
                                if (my_ecard_code == "" && part.length > 6) {
                                    my_ecard_code = part
                                } else if (my_ecard_no == "") {
                                    my_ecard_no = part
                                } else {
                                    my_ecard_code = part
                                }
                            }
                            else -> // online store code
                            {
                                // A third part becomes the card code when no code was found yet,
                                // even if it is 6 characters or fewer.
                                if (my_ecard_code == "" && part.length > 6) {
                                    my_ecard_code = part
                                }else if(my_ecard_code == ""){
                                    my_ecard_code = part
                                } else if (my_ecard_online_store_code == "") {
                                    my_ecard_online_store_code = part
                                }
                            }
                        }
                        partNum++
                        Log1.i(TAG, "part = " + part)
                    }
                } else {
                    var partNum = 0
                    my_ecard_no = ""
                    for (part in lstValues) {
                        when (partNum) {
                            0 -> // card no
                            {
                                if (part.length > 6) {
                                    my_ecard_code = part
                                } else {
                                    my_ecard_no = part
                                }
                            }
                            else -> // card code
                            {
                                // With two parts, a second long part becomes the store code only
                                // when the first part was already a code. A short second part
                                // overwrites the card number.
                                if (part.length > 6 && my_ecard_code == "") {
                                    my_ecard_code = part
                                } else if (part.length > 6 && my_ecard_code != "") {
                                    my_ecard_online_store_code = part
                                } else {
                                    my_ecard_no = part
                                }
                            }
                        }
                        partNum++
                        Log1.i(TAG, "part = " + part)
                    }
                }

                Log1.i(TAG, "my_ecard_code card1 = $my_ecard_code")
                Log1.i(TAG, "my_ecard_online_store_code card2 = $my_ecard_online_store_code")
                Log1.i(TAG, "my_ecard_no pinno = $my_ecard_no")
            }else{
                Log1.i(TAG, "cardnumbersize= null or empty")
            }
        }
    }//card number info
}
