package com.mivodor.Profile

import android.content.Context
import android.content.DialogInterface
import android.util.Base64
import android.view.Gravity
import android.widget.Toast
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityProfileBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import kotlin.text.Charsets
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class ProfileActivity : NewBaseActivity() {

    lateinit var binding: ActivityProfileBinding

    val TAG = ProfileActivity::class.java.simpleName

    lateinit var sp_charity_id: String

    val charity_list = ArrayList<Charity>()

    // Loads the charity list from the server, restores the saved charity and wires up the charity picker
    fun getCharity()
    {
        Log1.i(TAG,"viewOfLayout btn_submit_profile getCharity setOnClickListener")

        // When offline nothing is requested, so the picker keeps whatever listener it had before.
        if (Lifemark(applicationContext).isNetworkConnected()) // check internet connection
        {
            val API_LINK = Singleton1.getInstance().getAPIBASEURL() + "/user/get_charityinfo"
            val sharedPreferences = getSharedPreferences(getString(R.string.login_detail), MODE_PRIVATE)
            val user_id = sharedPreferences?.getString(getString(R.string.user_id), "")
            val stringUserPassword1 = getString(R.string.api_auth_user) + ":" + getString(R.string.api_auth_pass)
            val data = stringUserPassword1.toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded credentials on one line, since a header value cannot hold
            // a line break.
            val base64Password = Base64.encodeToString(data, Base64.NO_WRAP)

            // OkHttp calls this authenticator only after a 401 challenge, so the Basic header goes
            // on the retried request, not the first one.
            val client: OkHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $base64Password")
                            .build()
                    }
                }).build()

            // Used only in the log line below; the request body gets site_id from
            // addBodyParameter.
            val testParam = JSONObject()
            testParam.put("site_id", Singleton1.getInstance().getMY_SITEID())

            Log1.i(TAG,"edit profile API getCharity API parameter :- " + testParam +
                    " Api URL :- " + API_LINK)

            AndroidNetworking.post(API_LINK)
                .setOkHttpClient(client)
                .addBodyParameter("site_id", Singleton1.getInstance().getMY_SITEID())
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(TAG, "edit profile API getCharity Full Responce :- $response")

                        // Cleared before the status check, so a non-200 response leaves the list
                        // empty.
                        charity_list.clear()

                        try {
                            val status = response.getString("status")
                            // getString turns a numeric status into text, so both 200 and "200"
                            // match.
                            if (status == "200") {
                                Log1.i("My ProfileFragment edit profile API getCharity ", "has data res $status")

                                val data_array = response.getJSONArray("data")
                                // The two singleton lists are refilled side by side: index i of
                                // the id list belongs to index i of the name list, which the
                                // dialog relies on through `which`.
                                Singleton1.getInstance().getCharity_list1().clear()
                                Singleton1.getInstance().getCharity_list_id1().clear()
                                // values carry over to the next entry when a field is missing
                                var charity_id = ""
                                var charity_name = ""
                                for (i in 0 until data_array.length()) {
                                    val jsonObject = data_array.getJSONObject(i)
                                    if (jsonObject.has("charity_id")) {
                                        charity_id = jsonObject.getString("charity_id")
                                        Log1.i("My ProfileFragment getCharity ", "charity_id = $charity_id")
                                    }
                                    if (jsonObject.has("charity_name")) {
                                        charity_name = jsonObject.getString("charity_name")
                                        Log1.i("My ProfileFragment getCharity ", "charity_name = $charity_name")
                                    }

                                    val charity_member = Charity(charity_id, charity_name)
                                    charity_list.add(charity_member)
                                    Singleton1.getInstance().getCharity_list_id1().add(charity_id)
                                    Singleton1.getInstance().getCharity_list1().add(charity_name)
                                }

                                val charity_menber = Charity()
                                // An empty data array throws here, and the catch below swallows
                                // it, so nothing after this runs.
                                var str = charity_list[0].charity_name

                                var charity_member: Charity? = null
                                // Throws if sp_charity_id was never assigned; the catch below then
                                // skips the rest.
                                charity_member = charity_list.firstOrNull { it.charity_id == sp_charity_id }
                                // With no match, toString on null yields the text "null", which
                                // becomes MY_CHARITY_NAME.
                                str = charity_member?.charity_name.toString()

                                MY_CHARITY_NAME = str
                                //update sp
                                val sharedPreferences1 = this@ProfileActivity.getSharedPreferences(this@ProfileActivity.getString(
                                    R.string.login_detail),
                                    Context.MODE_PRIVATE)
                                val edit = sharedPreferences1?.edit()
                                // Writes interest_selected_charity_id as it stood before this
                                // response; it is only reassigned further down.
                                edit?.putString(getString(R.string.sp_charity_id), interest_selected_charity_id)
                                edit?.putString(getString(R.string.sp_charity_name), MY_CHARITY_NAME)
                                edit?.apply()
                                // apply writes to disk later, but the in-memory value read here is
                                // already updated.
                                val sp_charity_namee = sharedPreferences1?.getString(getString(R.string.sp_charity_name), "")
                                Log1.i(TAG, "charity_list sp charity name = $sp_charity_namee")

                                Log1.i(TAG, "charity_list find sp_charity_id charity id= " + charity_member?.charity_id)
                                Log1.i(TAG, "charity_list find sp_charity_id charity name = " + charity_member?.charity_name)
                                Log1.i(TAG, "charity_list sp_charity_id2 = $sp_charity_id")
                                // "0" means no charity chosen yet; this overwrites the id and name
                                // written above with the placeholder.
                                if(sp_charity_id.equals("0") || sp_charity_id.equals(null)){
                                    Log1.i(TAG, "first time register")
                                    val sharedPreferences2 = this@ProfileActivity.getSharedPreferences(this@ProfileActivity.getString(
                                        R.string.login_detail),
                                        Context.MODE_PRIVATE)
                                    val edit2 = sharedPreferences2?.edit()
                                    edit2?.putString(getString(R.string.sp_charity_id), "0")
                                    edit2?.putString(getString(R.string.sp_charity_name), "Select Charity")
                                    edit2?.apply()
                                }

                                val itemMenuArrList = Singleton1.getInstance().getCharity_list1()
                                val itemMenuArrList1 = Singleton1.getInstance().getCharity_list_id1()
                                // These arrays are copies, but the click handler indexes the live
                                // singleton lists, so a later refill changes what `which` maps to.
                                val charityid_tp_send = itemMenuArrList1.toTypedArray<String>()
                                val itemMenuArr = itemMenuArrList.toTypedArray<String>()


                                Log1.i(TAG, "itemMenuArr :- " + itemMenuArr.toString())
                                Log1.i(TAG, "itemMenuArrList1 :- " + itemMenuArrList1.toString())
                                Log1.i(TAG, "itemMenuArrList :- " + itemMenuArrList.toString())

                                var str_txt = charity_member?.charity_name.toString()
                                Log1.i(TAG, "itemMenuArr str_txt :- " + str_txt)
                                // Matches the "null" text produced when no saved charity was
                                // found.
                                if (str_txt == "null"){binding.txtCharitySelection.setText("Select Charity")}
                                else{ binding.txtCharitySelection.setText(str_txt) }
                                var str_txt1 = charity_member?.charity_id.toString()
                                Log1.i(TAG, "itemMenuArr str_txt1 :- " + str_txt1)
                                // Holds the text "null" when the saved id matched no charity.
                                interest_selected_charity_id = str_txt1


                                // Each successful response replaces this listener with one bound
                                // to the newest lists.
                                binding.btnCharitySelection.setOnClickListener{
                                    CFAlertDialog.Builder(this@ProfileActivity)
                                        .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                        .setTitle("Select Charity")
                                        .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                        .setSingleChoiceItems(itemMenuArr, -1, object : DialogInterface.OnClickListener {
                                            override fun onClick(dialog: DialogInterface, which: Int) {
                                                // remember the picked charity and show its name
                                                interest_selected_charity_id = itemMenuArrList1[which]
                                                binding.txtCharitySelection.setText(itemMenuArrList[which])
                                                dialog.dismiss()
                                            }
                                        })
                                        .show()

                                }

                                Log1.i(TAG, "getCharity get_ecard charity_list_id1 :- " + Singleton1.getInstance().getCharity_list_id1().toString())
                                Log1.i(TAG, "getCharity get_ecard charity_list1 :- " + Singleton1.getInstance().getCharity_list1().toString())
                            } else {
                                Log1.i(TAG, "edit profile API getCharity has no data res 102")
                            }
                        }
                        catch (e:Exception)
                        {
                            Log1.i(TAG, "getCharity Error = in catch = $e")
                        }
                    }

                    override fun onError(error: ANError) {
                        Log1.i(TAG, "API onError getCharity :- $error")
                        stopAnim()
                    }
                })
        }
        else
        {
            Toasty.warning(this@ProfileActivity, getString(R.string.no_internet_message), Toast.LENGTH_SHORT, true).show()
        }
    }
}
