package com.mivodor.Register_Login.RegisterViaLink

import android.annotation.SuppressLint
import android.app.LoaderManager
import android.content.Intent
import android.database.Cursor
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import com.xoxoer.lifemarklibrary.Lifemark
import es.dmoral.toasty.Toasty
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONArray
import org.json.JSONObject

class RegisterActivityViaLink : AppCompatActivity(), LoaderManager.LoaderCallbacks<Cursor> {

    private lateinit var binding: ActivityRegisterViaLinkBinding

    fun startAnim() {
        binding.rotateloading.start()
    }
    fun stopAnim() {
        binding.rotateloading.stop()
    }


    fun errorMessage(strTmp: String) {
        Toasty.error(this, strTmp, Toast.LENGTH_SHORT, true).show()
    }
    fun closeKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.txtMemberno.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtFname.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtLname.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtEmail.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtPhone1.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(binding.txtZipcode.windowToken, 0)
    }



    fun isValidPassword(password: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val PASSWORD_PATTERN  = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }
    fun isPasswordValid(password: String): Boolean {
        return password.length > 4
    }

    @SuppressLint("LongLogTag")
    override fun onBackPressed() {
        Log1.i("Myy inside RegisterActivityViaLink = ", "onBackPressed")
        val comesFrom: String? = intent.getStringExtra("push_view")
        Log1.i("Myy RegisterActivityViaLink onBackPressed comesFrom = ", "$comesFrom")

        if (comesFrom != null) {
            if (comesFrom == "EcardDetailActivity") {
                Log1.i("Myy LoginActivity onBackPressed = ", "only go back")
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                Animatoo.animateSwipeLeft(this)
                finish()
            }
        } else {
            Log1.i("Myy RegisterActivityViaLink onBackPressed = ", "go back HomeActivity")
            val intent = Intent(this@RegisterActivityViaLink, HomeActivity::class.java)
            startActivity(intent)
            Animatoo.animateSwipeLeft(this@RegisterActivityViaLink)
            finish()
        }
    }


    @SuppressLint("LongLogTag")
    fun getFullmemberInfo(){
        val lifemark =
            applicationContext?.let { Lifemark(it) }
        if (lifemark != null && lifemark.isNetworkConnected) {
            val url = Singleton1.getInstance().APIBASEURL + "/user/get_fullmemberinfo"

            val login_detail = applicationContext
                ?.getSharedPreferences(getString(R.string.login_detail), 0)
            val strtoken_id =
                login_detail?.getString(getString(R.string.user_id), "")
            val strtoken_email =
                login_detail?.getString(getString(R.string.user_email), "")

            val crads = this@RegisterActivityViaLink.getString(R.string.api_auth_user) +
                    ":" +
                    this@RegisterActivityViaLink.getString(R.string.api_auth_pass)
            val auth: String = Base64.encodeToString(
                crads.toByteArray(),
                Base64.NO_WRAP
            )

            val okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        return response.request.newBuilder()
                            .header("Authorization", "Basic $auth")
                            .build()
                    }
                })
                .build()

            val myMemberno = intent.getStringExtra("memberid")
            Log1.i("Myy ", "RegisterActivityViaLink memberid = $myMemberno")

            val jsonBody = JSONObject()
            jsonBody.put(
                "site_id", Singleton1.getInstance().MY_SITEID
            )
            jsonBody.put(
                "member_id", myMemberno
            )
            Log1.i(
                "Myy HomeActivity getFullmemberInfo API parameter = ",
                jsonBody.toString() + " Api URL :- " + url
            )

            AndroidNetworking.post(url)
                .setOkHttpClient(okHttpClient)
                .addBodyParameter(
                    "site_id",
                    this@RegisterActivityViaLink.getString(R.string.site_id)
                )
                .addBodyParameter(
                    "member_id",
                    myMemberno
                )
                .setTag("test")
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        Log1.i(
                            "Myy res = ",
                            "in getFullmemberInfo res = $response"
                        )

                        try {
                            val strStatus = response.getString("status")
                            if (strStatus == "200") {
                                Log1.i(
                                    "Myy res = ",
                                    "in getFullmemberInfo res 200"
                                )
                                val jsonarr_full_member: JSONArray
                                if (response.has("data")) {
                                    Log1.i(
                                        "Myy getEComapreBanner API Full",
                                        "data array is not null"
                                    )
                                    my_usermember_list.clear()

                                    jsonarr_full_member = response.getJSONArray("data")

                                    // Values carry over between rows: a key missing in a row keeps the previous row's value
                                    var strcode_id:String? = ""
                                    var strsite_id:String? = ""
                                    var strcode_user:String? = ""
                                    var strcode_regono:String? = ""
                                    var strcode_stockno:String? = ""

                                    var strcode_count:String? = ""
                                    var strcode_total:String? = ""
                                    var strcode_date:String? = ""
                                    var strcode_status:String? = ""
                                    var strcode_usage:String? = ""
                                    var strcode_membership:String? = ""

                                    var strcode_firstname:String? = ""
                                    var strcode_lastname:String? = ""
                                    var strcode_email:String? = ""
                                    var strcode_phone:String? = ""
                                    var strcode_postal:String? = ""
                                    var strcode_dob:String? = ""
                                    var strcode_gender:String? = ""

                                    var code_refrenceno:String? = ""
                                    var code_gift:String? = ""

                                    for (i in 0 until jsonarr_full_member.length()) {

                                        val jsonObject = jsonarr_full_member.getJSONObject(i)

                                        if(jsonObject.has("code_id")){
                                            strcode_id = jsonObject.getString("code_id")
                                        }
                                        if(jsonObject.has("site_id")){
                                            strsite_id = jsonObject.getString("site_id")
                                        }
                                        if(jsonObject.has("code_user")){
                                            strcode_user = jsonObject.getString("code_user")
                                        }
                                        if(jsonObject.has("code_regono")){
                                            strcode_regono = jsonObject.getString("code_regono")
                                        }
                                        if(jsonObject.has("code_stockno")){
                                            strcode_stockno = jsonObject.getString("code_stockno")
                                        }

                                        if(jsonObject.has("code_count")){
                                            strcode_count = jsonObject.getString("code_count")
                                        }
                                        if(jsonObject.has("code_total")){
                                            strcode_total = jsonObject.getString("code_total")
                                        }
                                        if(jsonObject.has("code_date")){
                                            strcode_date = jsonObject.getString("code_date")
                                        }
                                        if(jsonObject.has("code_status")){
                                            strcode_status = jsonObject.getString("code_status")
                                        }
                                        if(jsonObject.has("code_usage")){
                                            strcode_usage = jsonObject.getString("code_usage")
                                        }
                                        if(jsonObject.has("code_membership")){
                                            strcode_membership = jsonObject.getString("code_membership")
                                            setStrMember_type(strcode_membership!!)
                                        }

                                        if(jsonObject.has("code_firstname")){
                                            strcode_firstname = jsonObject.getString("code_firstname")
                                        }
                                        if(jsonObject.has("code_lastname")){
                                            strcode_lastname = jsonObject.getString("code_lastname")
                                        }
                                        if(jsonObject.has("code_email")){
                                            strcode_email = jsonObject.getString("code_email")
                                        }
                                        if(jsonObject.has("code_phone")){
                                            strcode_phone = jsonObject.getString("code_phone")
                                        }
                                        if(jsonObject.has("code_postal")){
                                            strcode_postal = jsonObject.getString("code_postal")
                                        }
                                        if(jsonObject.has("code_dob")){
                                            strcode_dob = jsonObject.getString("code_dob")
                                        }
                                        if(jsonObject.has("code_gender")){
                                            strcode_gender = jsonObject.getString("code_gender")
                                        }

                                        if(jsonObject.has("code_refrenceno")){
                                            code_refrenceno = jsonObject.getString("code_refrenceno")
                                            strcode_refrenceno = code_refrenceno!!
                                            Log1.i(
                                                "Myy RegisterActivityViaLink get_fullmemberinfo ",
                                                "strcode_refrenceno = $strcode_refrenceno")
                                        }

                                        if(jsonObject.has("code_gift")){
                                            code_gift = jsonObject.getString("code_gift")
                                            setStrcode_gift(code_gift!!)
                                            Log1.i(
                                                "Myy RegisterActivityViaLink get_fullmemberinfo ",
                                                "code_gift = $code_gift")
                                        }

                                        val userMemberPojo = UserMemberPojo()
                                        userMemberPojo.Code_id = strcode_id!!
                                        userMemberPojo.Site_id = strsite_id!!
                                        userMemberPojo.Code_user = strcode_user!!
                                        userMemberPojo.Code_regono = strcode_regono!!
                                        userMemberPojo.Code_stockno = strcode_stockno!!
                                        userMemberPojo.Code_refrenceno = code_refrenceno!!

                                        userMemberPojo.Code_count = strcode_count!!
                                        userMemberPojo.Code_total = strcode_total!!
                                        userMemberPojo.Code_date = strcode_date!!
                                        userMemberPojo.Code_status = strcode_status!!
                                        userMemberPojo.Code_usage = strcode_usage!!
                                        userMemberPojo.Code_membership = strcode_membership!!

                                        userMemberPojo.Code_firstname = strcode_firstname!!
                                        userMemberPojo.Code_lastname = strcode_lastname!!
                                        userMemberPojo.Code_email = strcode_email!!
                                        userMemberPojo.Code_phone = strcode_phone!!
                                        userMemberPojo.Code_gender = strcode_gender!!
                                        userMemberPojo.Code_dob = strcode_dob!!
                                        userMemberPojo.Code_postal = strcode_postal!!

                                        userMemberPojo.Code_gift = code_gift!!

                                        my_usermember_list.add(userMemberPojo)

                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtMemberno = $strcode_user")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtFname = $strcode_firstname")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtLname = $strcode_lastname")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtEmail = $strcode_email")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtPhone1 = $strcode_phone")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtZipcode = $strcode_postal")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data binding.txtDob = $strcode_dob")
                                        Log1.i(
                                            "Myy getEComapreBanner ",
                                            "fill data code_gender = $strcode_gender")

                                        binding.txtMemberno.setText(strcode_user)
                                        binding.txtMemberno.isEnabled = false
                                        binding.txtFname.setText(strcode_firstname)
                                        binding.txtFname.setSelection(binding.txtFname.text.length)
                                        binding.txtLname.setText(strcode_lastname)
                                        binding.txtEmail.setText(strcode_email)
                                        if(strcode_phone!="null" && strcode_phone!=""){
                                            binding.txtPhone1.setText(strcode_phone)
                                            binding.txtPhone1.isEnabled = false
                                        } else {
                                            binding.txtPhone1.isEnabled = true
                                        }

                                        if(strcode_postal!="null") {
                                            binding.txtZipcode.setText(strcode_postal)
                                        }
                                        if (strcode_dob == "0000-00-00") {
                                            binding.txtDob.setText("")
                                        } else {
                                            binding.txtDob.setText(strcode_dob)
                                        }

                                        val optionMale = binding.optionMale
                                        val optionFemale = binding.optionFemale
                                        val optionOther = binding.optionOther

                                        if (strcode_gender == "0") {
                                            optionMale.isChecked = true
                                        } else if (strcode_gender == "1") {
                                            optionFemale.isChecked = true
                                        } else if (strcode_gender == "2") {
                                            optionOther.isChecked = true
                                        } else {
                                            optionMale.isChecked = true
                                        }

                                    }

                                } else {
                                    Log1.i(
                                        "Myy getEComapreBanner API Full",
                                        "data array is null"
                                    )
                                }

                            } else {
                                Log1.i(
                                    "Myy res = ",
                                    "in getFullmemberInfo res not 200"
                                )
                            }
                        } catch (e: Exception) {
                            Log1.i(
                                "Myy Error = ",
                                "in getFullmemberInfo res catch = $e"
                            )
                        }
                    }

                    override fun onError(e: ANError) {
                        Log1.i(
                            "Myy Error = ",
                            "in getFullmemberInfo = $e")

                    }

                })

        } else {
            Log1.i("Myy getFullmemberInfo = ", "no internet")
        }
    }

}
