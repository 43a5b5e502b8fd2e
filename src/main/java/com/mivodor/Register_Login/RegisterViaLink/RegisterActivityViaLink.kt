package com.mivodor.Register_Login.RegisterViaLink

import android.app.LoaderManager
import android.content.Loader
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract

import androidx.appcompat.app.AppCompatActivity
import com.mivodor.Profile.Charity
import com.mivodor.Register_Login.MemberPojo
import com.mivodor.databinding.ActivityRegisterViaLinkBinding
import java.util.ArrayList

class RegisterActivityViaLink: AppCompatActivity(),
    LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * lateinit, so reading binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding :  ActivityRegisterViaLinkBinding
    val TAG: String = "Myy RegisterActivityViaLink "

    /**
     * These states are held as strings rather than Booleans, so any check must match the exact
     * spelling and case used here, such as "NO" versus "No".
     */
    var paymentRadioSelected : String = "0"
    var checkForStripePayment: String = "No"

    /**
     * The default tier and its amount are set as a pair, so change both together.
     */
    var checkStripeRadioType = "Platinum"
    var checkStripeRadioTypeAmount = "2"

    var strValidateMemberNo : String = "NO"

    var strMember_code: String = ""
    var strMember_type: String  = "0"
    var promo_code = ""
    var promo_code_res = "0"
    var strValidatePromoCode: String = "NO"
    var sp_charity_id: String = ""
    var MY_CHARITY_NAME : String = ""

    var interest_selected_charity_id = "0"
    var interest_selected_charity_name = ""

    /**
     * These lists are val, so the reference never changes and contents are updated in place.
     */
    val charity_list = ArrayList<Charity>()
    val member_list = ArrayList<MemberPojo>()
    var memberNumberVerified: String = "0"

    val site_name_orgranization_list = ArrayList<ContactsContract.CommonDataKinds.Organization>()
    var selectedOrganization = "0"

    var SITE_SUBSITEID = ""
    private var show_password: String = "NO"
    private var show_password2: String = "NO"
    var ipAddress: String? = "0.1.2.3"

    val my_usermember_list = ArrayList<UserMemberPojo>()
    var strcode_refrenceno: String = "0"
    var strcode_gift: String = "0"

    override fun onLoaderReset(loader: Loader<Cursor>?) {
        TODO("not implemented")
    }

    override fun onLoadFinished(loader: Loader<Cursor>?, data: Cursor?) {
        TODO("not implemented")
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        TODO("not implemented")
    }

}
