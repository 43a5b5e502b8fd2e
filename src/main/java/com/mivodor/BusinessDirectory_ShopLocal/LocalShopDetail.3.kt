package com.mivodor.BusinessDirectory_ShopLocal

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.view.View
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityLocalShopDetailBinding
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class LocalShopDetail : NewBaseActivity() {
    val TAG: String = LocalShopDetail::class.java.simpleName
    lateinit var binding: ActivityLocalShopDetailBinding
    private var shopId: String? = null
    /**
     * Holds "YES" or "NO". Any value other than "YES" is treated as not favourited and leads to
     * the add endpoint.
     */
    var favoriteFlg: String = "NO"

    fun startAnim() {
        binding.localshoploading.start()
    }

    fun stopAnim() {
        binding.localshoploading.stop()
    }

    fun favoriteBtnClick() {
        Log1.i(TAG, "favoriteBtnClick")
        binding.localshopProgressBar.visibility = View.VISIBLE

        // The current flag decides the endpoint. "YES" calls remove_favourite and anything else
        // calls add_favourite.
        var mUrl: String = if (favoriteFlg == "YES") {
            Singleton1.getInstance().APIBASEURL + "/localshop/remove_favourite"
        } else {
            Singleton1.getInstance().APIBASEURL + "/localshop/add_favourite"
        }
        if (favoriteFlg == "YES") {
            Log1.i(TAG, "favoriteBtnClick follow")
        } else {
            Log1.i(TAG, "favoriteBtnClick unfollow")
        }

        val pref: SharedPreferences? = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        // Falls back to an empty user_id when none is stored under login_detail.
        val user_id: String? = pref?.getString(getString(R.string.user_id), "")
        val api_user: String = getString(R.string.api_auth_user)
        val api_pass: String = getString(R.string.api_auth_pass)
        val authrization = api_user + ":" + api_pass
        val data = authrization.toByteArray()
        // NO_WRAP keeps the encoded value on one line so it can go in a header. For example, "a:b"
        // encodes to "YTpi".
        val base64 = Base64.encodeToString(data, Base64.NO_WRAP)

        // Answers auth challenges with the basic credentials built above
        val mClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                        .header("Authorization", "Basic $base64")
                        .build()
                }
            }).build()

        val params = JSONObject()
        params.put("site_id", Singleton1.getInstance().MY_SITEID)
        params.put("user_id", user_id)
        params.put("product_id", shopId)
        Log1.i(TAG, "favoriteBtnClick API parameter from EgiftCardViewAllActivity $params Api URL :- $mUrl")

        val mAndroidNetworkingAPI = AndroidNetworking.post(mUrl)
            .setOkHttpClient(mClient)
            .addBodyParameter("site_id", Singleton1.getInstance().MY_SITEID)
            .addBodyParameter("user_id", user_id)
            .addBodyParameter("product_id", shopId)
            .setTag("test")
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log1.i(TAG, "favoriteBtnClick API Full Responce :- $response")
                    // org.json's getString coerces a numeric 200 to "200", so both forms match. It
                    // throws if "status" is absent.
                    val success = response.getString("status") == "200"
                    if (success) {
                        Log1.i(TAG, "favoriteBtnClick res " + 200)
                        // The flag and button text flip only after the server confirms. On failure
                        // or error they keep their previous state.
                        if (favoriteFlg == "YES") {
                            favoriteFlg = "NO"
                            binding.btnFollow.text = "Follow"
                        } else {
                            favoriteFlg = "YES"
                            binding.btnFollow.text = "Unfollow"
                        }
                    } else {
                        Log1.i(TAG, "coupon favorite res not " + 200)
                    }
                    // The progress bar shown at the start is hidden on both the success path and
                    // the error path.
                    binding.localshopProgressBar.visibility = View.GONE
                }

                override fun onError(error: ANError) {
                    Log1.i(TAG, "API onError :- $error")
                    binding.localshopProgressBar.visibility = View.GONE
                }
            })
    }

}
