package com.mivodor.Register_Login.RegisterViaLink

import android.app.LoaderManager
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.MyUtils.Log1
import com.mivodor.Profile.Charity
import com.mivodor.R
import com.mivodor.Register_Login.LoginActivity
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import com.xoxoer.lifemarklibrary.Lifemark

import es.dmoral.toasty.Toasty

import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Enumeration
import kotlin.text.Charsets

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

class RegisterActivityViaLink : AppCompatActivity(),
    LoaderManager.LoaderCallbacks<Cursor> {

    lateinit var binding: ActivityRegisterViaLinkBinding

    var sp_charity_id: String = ""
    val charity_list = ArrayList<Charity>()

    private var selectedOrganization: String = ""

    /**
     * finish() removes this screen so Back does not return to it after login opens.
     */
    fun successLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }


    //to get device IP
    fun getLocalIpAddress(): String? {
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    // Returns the first non-loopback IPv4 address found. IPv6 addresses are
                    // skipped. The result is null when no such address exists or the enumeration
                    // throws.
                    if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Fetches the charities for a site and fills the charity picker. Without a network connection
     * only a warning toast is shown and no request is made.
     */
    fun getCharity(SITE_SUBSITEID: String) {

        Log1.i("Myy RegisterActivityViaLink ", "viewOfLayout btn_submit_profile getCharity setOnClickListener")

        val lifemark = applicationContext?.let { Lifemark(it) }

        if (lifemark != null && lifemark.isNetworkConnected) {

            val finalUrl: String = Singleton1.getInstance().getAPIBASEURL() + "/user/get_charityinfo"

            binding.registerProgressBar.setVisibility(View.VISIBLE)

            val sp_my_profile_details = applicationContext.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            sp_my_profile_details?.getString(getString(R.string.user_id), "")

            val authApiString = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            // Flag 2 is Base64.NO_WRAP, which keeps a line break out of the header value.
            val headerAuthString = Base64.encodeToString(authApiString.toByteArray(Charsets.UTF_8), 2)
            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    @Throws(IOException::class)
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header(
                                "Authorization",
                                "Basic $headerAuthString"
                            )
                            .build()
                    }
                })
                .build()

            var parameters = JSONObject()
            parameters.put("site_id", Singleton1.getInstance().getMY_SITEID())

            Log1.i("Myy RegisterActivityViaLink ", "btn_submit_profile getCharity API parameter :- $parameters Api URL :- $finalUrl")

            // The caller's SITE_SUBSITEID is sent unless selectedOrganization is "0".
            var MY_SITE_ID: String = SITE_SUBSITEID
            // "0" means no organisation is chosen, so charities for the whole site are fetched
            if (selectedOrganization.equals("0")) {
                MY_SITE_ID = getString(R.string.site_id)
                Log1.i(
                    "Myy RegisterActivityViaLink ",
                    "getCharity call for all chairty MY_SITE_ID = $MY_SITE_ID"
                )
            } else {
                Log1.i(
                    "Myy RegisterActivityViaLink ",
                    "getCharity call for specific organizationwise chairty MY_SITE_ID = $MY_SITE_ID"
                )
            }

            AndroidNetworking.post(finalUrl)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", MY_SITE_ID)
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i("Myy edit profile API getCharity ", "Full Responce :- $response")
                        binding.registerProgressBar.setVisibility(View.GONE)
                        // The list is cleared before parsing, so a failure partway through leaves
                        // only the entries parsed so far.
                        charity_list.clear()
                        try {

                            val jsonResponseArrayqr = response.getJSONArray("data")
                            var i: Int
                            i = 0
                            Singleton1.getInstance().getCharity_list1()
                                .clear()
                            Singleton1.getInstance().getCharity_list_id1()
                                .clear()

                            // These hold their values across loop passes, so an entry missing
                            // "charity_id" or "charity_name" reuses the previous entry's value, or
                            // "" for the first entry. For example, [{id 5, name A}, {name B}]
                            // yields (5, A) and (5, B).
                            var charityName: String = ""
                            var charityID: String = ""
                            while (i < jsonResponseArrayqr.length()) {
                                val jsonObject = jsonResponseArrayqr.getJSONObject(i)

                                if (jsonObject.has("charity_id")) {
                                    charityID = jsonObject.getString("charity_id")
                                    Log1.i("Myy RegisterActivityViaLink getCharity ", "charity_id = $charityID")
                                }
                                if (jsonObject.has("charity_name")) {
                                    charityName = jsonObject.getString("charity_name")
                                    Log1.i("Myy RegisterActivityViaLink getCharity ", "charity_name = $charityName")
                                }
                                val charity = Charity(charityID, charityName)
                                charity_list.add(charity)


                                // The id and name lists are appended together so they stay
                                // index-aligned. The picker dialog reads both with the same
                                // `which` index.
                                Singleton1.getInstance().getCharity_list_id1()
                                    .add(charityID)
                                Singleton1.getInstance().getCharity_list1()
                                    .add(charityName)

                                i++
                            }
                            var charity: Charity = Charity()
                            // An empty "data" array makes get(0) throw. Control then jumps to the
                            // catch below, so no text, button state or preference is set.
                            charity = charity_list.get(0)
                            charity.charity_name

                            var c = charity_list.find {
                                it.charity_id == sp_charity_id
                            }

                            // When no entry matches sp_charity_id, c is null and toString() stores
                            // the text "null" rather than a null value.
                            MY_CHARITY_NAME = c?.charity_name.toString()

                            val sp: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                            val editor = sp?.edit()
                            // This writes the id held before this response. The single-entry
                            // branch below assigns interest_selected_charity_id only after this
                            // write.
                            editor?.putString(getString(R.string.sp_charity_id), interest_selected_charity_id)
                            editor?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                            editor?.apply()

                            Log1.i("Myy RegisterActivityViaLink ", "charity_list sp charity name = " + sp?.getString(
                                    getString(
                                        R.string.sp_charity_name), ""))

                            Log1.i("Myy RegisterActivityViaLink ", "charity_list find sp_charity_id charity id= " + c?.charity_id)
                            Log1.i("Myy RegisterActivityViaLink ", "charity_list find sp_charity_id charity name = " + c?.charity_name)

                            Log1.i("Myy RegisterActivityViaLink ", "charity_list sp_charity_id2 = " + sp_charity_id)


                            // An id of "0" replaces the values just written with "0" and the
                            // placeholder name.
                            if (sp_charity_id.equals("0") || sp_charity_id.equals(null)) {
                                Log1.i("Myy RegisterActivityViaLink ", "first time register")
                                val sp: SharedPreferences? = applicationContext?.getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
                                val editor = sp?.edit()
                                editor?.putString(getString(R.string.sp_charity_id), "0")
                                editor?.putString(getString(R.string.sp_charity_name), "Fundraising Recipient")
                                editor?.apply()
                            }
                            val itemMenuArr1 = Singleton1.getInstance().charity_list1
                            val itemMenuArrID = Singleton1.getInstance().charity_list_id1
                            var itemMenuArr = itemMenuArrID.toTypedArray()
                            var itemMenuArr_name = itemMenuArr1.toTypedArray()
                            Log1.i("Myy itemMenuArr :- ", itemMenuArr_name.toString())
                            Log1.i("Myy itemMenuArrList1 :- ", itemMenuArrID.toString())
                            Log1.i("Myy itemMenuArrList :- ", itemMenuArr1.toString())

                            var str_txt = c?.charity_name.toString()

                            Log1.i("Myy itemMenuArr str_txt :- ", str_txt)

                            // This compares against the text "null" because
                            // c?.charity_name.toString() turns a missing match into that string.
                            if (str_txt == "null") {
                                binding.txtCharitySelectionRegister.setText("Fundraising Recipient")
                            } else {
                                binding.txtCharitySelectionRegister.setText(str_txt)
                            }


                            // With exactly one charity, the list's "[x]" text is stripped to x,
                            // and the button is disabled so the picker cannot open. For example,
                            // ids ["12"] give "12". A name that itself contains brackets loses
                            // them too.
                            if (itemMenuArrID.size == 1) {
                                Log1.i("Myy ", "getCharity itemMenuArrList1 size 1")
                                binding.txtCharitySelectionRegister.setText(itemMenuArr1.toString().replace("[", "").replace("]", "").trim())
                                binding.btnCharitySelectionRegister.setEnabled(false)
                                interest_selected_charity_id = itemMenuArrID.toString().replace("[", "").replace("]", "").trim()
                            } else {
                                Log1.i("Myy ", "getCharity itemMenuArrList1 size not 1")
                                binding.btnCharitySelectionRegister.setEnabled(true)

                            }
                            Log1.i("Myy ", "getCharity interest_selected_charity_id = " + interest_selected_charity_id)
                            // add onClick listener to show the choices of items
                            binding.btnCharitySelectionRegister.setOnClickListener { v ->
                                Log1.i("Myy ", "binding.btnCharitySelectionRegister clicked")
                                val builder: CFAlertDialog.Builder = CFAlertDialog.Builder(this@RegisterActivityViaLink)
                                builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                builder.setTitle("Fundraising Recipient")
                                builder.setTextGravity(Gravity.CENTER_HORIZONTAL)

                                // Passing -1 leaves no item preselected. The arrays are captured
                                // from this response, and each new response replaces the click
                                // listener.
                                builder.setSingleChoiceItems(itemMenuArr_name, -1, object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        interest_selected_charity_id = itemMenuArrID[which]
                                        binding.txtCharitySelectionRegister.setText(itemMenuArr1[which])
                                        dialog.dismiss()
                                    }
                                })
                                builder.show()
                            }
                            Log1.i(
                                "Myy getCharity get_ecard ",
                                "charity_list_id1 :- " + Singleton1.getInstance().getCharity_list_id1()
                            )
                            Log1.i(
                                "Myy getCharity get_ecard ",
                                "charity_list1 :- " + Singleton1.getInstance().getCharity_list1()
                            )


                        } catch (e: Exception) {
                            // The progress bar is hidden here because onResponse hides it before
                            // parsing only on the path that reaches the try block.
                            Log1.i("Myy getCharity Error = ", "in catch = $e")
                            binding.registerProgressBar.setVisibility(View.GONE)
                        } finally {
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i("Myy API onError getCharity ", ":- $error")
                        binding.registerProgressBar.setVisibility(View.GONE)
                        stopAnim()
                    }
                })

        } else {
            // The progress bar is hidden here too, since it may still be visible from an earlier
            // call.
            binding.registerProgressBar.setVisibility(View.GONE)
            applicationContext?.let {
                Toasty.warning(
                    it,
                    getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true
                ).show()
            }
        }
    }
}
