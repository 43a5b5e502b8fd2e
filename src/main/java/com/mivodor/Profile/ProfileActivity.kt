package com.mivodor.Profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivodor.BaseActivity.NewBaseActivity
import com.mivodor.ItemCart
import com.mivodor.databinding.ActivityNewBaseBinding
import com.mivodor.databinding.ActivityProfileBinding
import java.util.ArrayList
import okhttp3.OkHttpClient

class ProfileActivity : NewBaseActivity(){
    private lateinit var binding2: ActivityNewBaseBinding
    lateinit var binding: ActivityProfileBinding
    var cancel = false
    /**
     * Each OkHttpClient keeps its own connection pool and dispatcher, so this builds one per
     * activity instance rather than one per request.
     */
    private val httpClient = OkHttpClient()
    lateinit var sp_charity_id: String
    private var viewOfLayout: View? = null
    var STRIPE_PUBLISHABLE_KEY = ""
    var ONLY_STRIPE_SECRET_KEY = ""
    var STRIPE_SECRET_KEY = ""
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var charity_array: Array<Charity>
    val TAG = "Myy ProfileActivity "

    var priceId = ""

    var strMember_code = ""
    var siteINFOLength = 0
    var code_membership = ""
    var qntyItemArr = arrayOf("NSW", "VIC", "QLD", "WA", "SA", "TAS", "ACT", "NT")
    var qntyItemCharityArr = arrayOf("Hutt St Centre", "MND SA", "Leukaemia Foundation", "The FGF Charitable Fund")
    private var recyclerView: RecyclerView? = null
    var interest_selected_text = "Select State"
    /**
     * Starts as prompt text, not a charity id; anything reading it must treat this value as no
     * selection made.
     */
    var interest_selected_charity_id = "Select Charity"
    var interest_selected_charity_name = ""
    val charity_list = ArrayList<Charity>()
    var MY_CHARITY_NAME = ""

    var current_period_start = ""
    var current_period_end = ""
    var subscription_id = ""
    var subscriptionId = ""
    var customerId = ""
    var currentPeriodEnd = ""
    val my_order_list = ArrayList<ItemCart>()

    /**
     * Visibility flags are strings, so checks must compare against "NO" exactly.
     */
    private var show_passwordCurrent = "NO"
    private var show_passwordNew1 = "NO"
    private var show_passwordNew2 = "NO"

}
