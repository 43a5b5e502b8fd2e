/*
 * Shows a waiting screen before sending the member to an online store. It colours the system bars,
 * fills in a support message and a shop image, builds the outgoing store URL and opens it after a
 * delay. onCreate does all of this in one pass: the charity and user come from the login_detail
 * preferences and the shop details come from the launching intent extras. The URL gets a tracking
 * value of the form site|charity|user whose parameter depends on redirect_saving_type; when no
 * saving type matches, affiliate ids "923" and "924" get a substituted tag or custom id instead. A
 * Timer opens an ACTION_VIEW intent after three seconds, back navigation and onDestroy cancel that
 * Timer, and a cancelled result from the viewer closes this screen.
 */
package com.mivodor.OnlineStores

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.mivodor.HomeActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRedirectBinding
import com.squareup.picasso.Picasso

import java.util.Timer
import kotlin.concurrent.timerTask

import pl.droidsonroids.gif.GifImageView

class RedirectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRedirectBinding
    private var gifobject: GifImageView? = null
    /**
     * Holds the pending store launch so onBackPressed and onDestroy can cancel it; it stays null
     * until onCreate schedules the launch.
     */
    private var redirectTimer: Timer? = null

    /**
     * Set right after the launch is scheduled, so this instance schedules it only once. It is an
     * instance field, so a recreated activity starts at false and schedules the launch again.
     */
    var isLoaded = false

    /**
     * Copies of the redirect_saving_type and redirect_affiliate_id extras, taken with toString(),
     * so a missing extra is stored as the text "null". In the shown code they are only logged.
     */
    var myRedirectSavingType = ""
    var myRedirectAffiliateId = ""

    /**
     * Request code passed with the store launch; onActivityResult acts only on results that carry
     * this value.
     */
    val SELECTED_VIEWER = 1

    override fun onResume() {
        super.onResume()
        Log1.i("Myy RedirectActivity inside ", "onResume startActivity called")
    }

    /**
     * Setup runs in a fixed order: bar colours, charity choice, support text, image, URL, then the
     * delayed launch. The URL must be complete before scheduling, because the timer task reads
     * redirect_url_str when it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log1.i("Myy RedirectActivity inside ", "onCreate")
        // Clearing translucent status and drawing system bar backgrounds are needed for the
        // statusBarColor and navigationBarColor assignments below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val my_SITEColorPrimary = Singleton1.getInstance().getMY_SITEColorPrimary()
        // Spaces are stripped before parsing, so a stored value such as "# 1A2B3C" becomes
        // "#1A2B3C". Color.parseColor throws IllegalArgumentException for anything it still cannot
        // read.
        window.statusBarColor = Color.parseColor(my_SITEColorPrimary.replace(" ", ""))
        // finally change the color
        val my_SITEColorPrimary1 = Singleton1.getInstance().getMY_SITEColorPrimary()
        window.navigationBarColor = Color.parseColor(my_SITEColorPrimary1.replace(" ", ""))

        // Both handles open the same login_detail file. sharedPreferences supplies the user id for
        // tracking and the site titles, and sharedPreferences2 supplies the charity data, the site
        // id and the support text.
        val sharedPreferences = this.getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE
        )
        var sharedPreferences2 = this.getSharedPreferences(
            getString(R.string.login_detail), Context.MODE_PRIVATE
        )
        // An absent user_id reads as "", and the check below treats that as logged out.
        val SP_ID = sharedPreferences2?.getString(getString(R.string.user_id), "")
        val SP_SUPPORT_CHARITY = sharedPreferences2?.getString(getString(R.string.user_subclub_name), "")
        var SUPPORT_CHARITY = ""
        // Picks the charity name shown in the message. When logged in, the stored sp_charity_name
        // is used unless a fallback condition holds, in which case the subclub name is used
        // instead. When logged out, the subclub name is used directly.
        if (SP_ID != "") {
            Log1.i("Myy RedirectActivity login ", "SUPPORT_CHARITY = $SP_SUPPORT_CHARITY")
            val SP_CHARITY_ID = sharedPreferences2?.getString(getString(R.string.sp_charity_id), "").toString()
            val SP_CHARITY_NAME = sharedPreferences2?.getString(getString(R.string.sp_charity_name), "").toString()

            Log1.i("Myy RedirectActivity ", "sp_charity_id = $SP_CHARITY_ID")
            Log1.i("Myy RedirectActivity ", "MY_CHARITY_NAME = $SP_CHARITY_NAME")
            // Any one of the three conditions triggers the subclub fallback: name "", the text
            // "null", or id "0". For example, name "Shelter" with id "0" still falls back.
            if (SP_CHARITY_NAME == "" || SP_CHARITY_NAME == "null" || SP_CHARITY_ID.equals("0")) {
                SUPPORT_CHARITY = if (SP_SUPPORT_CHARITY.toString() == "" || SP_SUPPORT_CHARITY == null) {
                    ""
                } else {
                    SP_SUPPORT_CHARITY.toString()
                }
                Log1.i("Myy RedirectActivity ", "login, MY_CHARITY_NAME empty MY_CHARITY_NAME  = $SUPPORT_CHARITY")
            } else {
                SUPPORT_CHARITY = SP_CHARITY_NAME
                Log1.i("Myy RedirectActivity ", "login, MY_CHARITY_NAME not empty MY_CHARITY_NAME  = $SUPPORT_CHARITY")
            }
        } else {
            Log1.i("Myy RedirectActivity logout ", "SUPPORT_CHARITY = $SP_SUPPORT_CHARITY")
            SUPPORT_CHARITY = SP_SUPPORT_CHARITY.toString()
        }

        // User id part of the tracking value. It is "" when logged out, which gives a value such
        // as "25|7|".
        val SP_USER_ID = sharedPreferences?.getString(getString(R.string.user_id), "").toString()

        // Offer text from the intent wins when it is present and non-empty; otherwise the support
        // text stored in preferences is used. Both sources get the same placeholder substitution.
        if (intent.getStringExtra("onlineshop_offertext") != null && intent.getStringExtra("onlineshop_offertext") != "") {
            Log1.i("Myy RedirectActivity ", "onlineshop_offertext take from api")
            Log1.i("Myy RedirectActivity ", "onlineshop_offertext = ${intent.getStringExtra("onlineshop_offertext")}")
            // SHOPNAME becomes the redirect_name extra and CHARITY becomes the name chosen above,
            // with every occurrence replaced. For example, "Buy at SHOPNAME for CHARITY" with
            // "Books" and "Shelter" gives "Buy at Books for Shelter".
            val supportTextStr = intent.getStringExtra("onlineshop_offertext").toString().replace("SHOPNAME", intent.getStringExtra("redirect_name").toString()).replace("CHARITY", SUPPORT_CHARITY)

            binding.supportText.setText(supportTextStr)
            // For shop_id "923" the text is set a second time with every "<br>" removed. The match
            // ignores case, so "<BR>" is removed too.
            if (intent.getStringExtra("shop_id") != null && intent.getStringExtra("shop_id") != "") {
                if (intent.getStringExtra("shop_id") == "923") {
                    Log1.i("Myy RedirectActivity ", "onlineshop_offertext take from api and remove br for amazon")
                    val supportTextStr = supportTextStr.replace("<br>", "", true)
                    binding.supportText.setText(supportTextStr)
                }
            }
        } else {
            Log1.i("Myy RedirectActivity ", "onlineshop_offertext take from siteconfig")
            // A missing stored support text reads as "", which leaves the message empty.
            val supportTextStr = sharedPreferences2?.getString(getString(R.string.user_charity_support_text), "").toString().replace("SHOPNAME", intent.getStringExtra("redirect_name").toString()).replace("CHARITY", SUPPORT_CHARITY)
            binding.supportText.setText(supportTextStr)
        }

        //set image
        var redirect_image_str = intent.getStringExtra("redirect_image").toString()
        Log1.i("Myy redirect_image is = ", " = $redirect_image_str")

        // Check if the string is null or empty
        if (redirect_image_str == "") {
            // An empty image extra falls back to the stored promocode_coupon_image URL.
            redirect_image_str = getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE).getString("promocode_coupon_image", "").toString()
            Log1.i("Myy redirect_image from sp is = ", " = $redirect_image_str")
        }

        if (redirect_image_str != "") {
            Log1.i("Myy url_str = ", "not null or empty = $redirect_image_str")

            // img_not_available is shown while the image loads and stays in place if the load
            // fails.
            Picasso.get().load(redirect_image_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(binding.imgRedirect)
        } else {
            Log1.i("Myy url_str = ", "null or empty = $redirect_image_str")
            // With no URL from either source, the placeholder drawable itself is loaded, so the
            // view still shows it.
            Picasso.get().load(R.drawable.img_not_available)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(binding.imgRedirect)
        }


        /*get data from sharedpreferences*/
        gifobject = binding.gifLoader

        val site_title_text = sharedPreferences?.getString(getString(R.string.SITE_SORTTITLE), "")
        val site_title_ = sharedPreferences?.getString(getString(R.string.SITE_TITLE), "")

        // Reads new_site_id and falls back to the site_id resource when the key is absent.
        val NEW_SITE_ID =
            sharedPreferences2?.getString("new_site_id", resources?.getString(R.string.site_id).toString()).toString()

        // Starts as the raw redirect_url extra. The branches below either append a tracking
        // suffix, substitute a placeholder, or reset it to the raw extra.
        var redirect_url_str = intent.getStringExtra("redirect_url")

        myRedirectSavingType = intent.getStringExtra("redirect_saving_type").toString()
        myRedirectAffiliateId = intent.getStringExtra("redirect_affiliate_id").toString()

        Log1.i("Myy RedirectActivity ", "site_title_text = $site_title_text")
        Log1.i("Myy RedirectActivity ", "site_title_ = $site_title_")
        Log1.i("Myy RedirectActivity ", "NEW_SITE_ID = $NEW_SITE_ID")
        Log1.i("Myy RedirectActivity ", "redirect_url_str1 = $redirect_url_str")

        // The stored charity id goes into the tracking value, not the charity name chosen for the
        // message.
        val SUPPORT_CHARITY_ID =
            sharedPreferences2?.getString(getString(R.string.sp_charity_id), "")
        Log1.i("Myy RedirectActivity login ", "SUPPORT_CHARITY_ID = $SUPPORT_CHARITY_ID")

        var customer_id = ""

        // Each saving type appends site|charity|user after a fixed parameter, and the first match
        // wins. "1" and its slash-ended alias use "&u1="; "2", "6" and their aliases use
        // "?subId1="; "3" and its alias use "?uniqueId="; "5" and its alias use "/pubref:". For
        // example, type "2" with site "25", charity "7" and user "88" turns URL X into
        // "X?subId1=25|7|88".
        if (intent.getStringExtra("redirect_saving_type") == "1") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "&u1=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 1 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "rakuten/") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "&u1=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 1 rakuten/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "2") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "?subId1=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 2 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "apd/") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "?subId1=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 2 apd/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "3") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "?uniqueId=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 3 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "cf/") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "?uniqueId=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 3 cf/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "5") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "/pubref:" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 5 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "ph/") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "/pubref:" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 5  ph/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "6") {
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "?subId1=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 6 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "ir/") {
            Log1.i("Myy RedirectActivity ", "redirect_saving_type = 6 ir/")
            customer_id =
                Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
            redirect_url_str = redirect_url_str + "?subId1=" + customer_id
            Log1.i(
                "Myy RedirectActivity ", "redirect_saving_type = 6  ir/ and redirect_url_str = $redirect_url_str"
            )
        } else {
            // No saving type matched, so the affiliate id decides: "923" swaps in a site tag,
            // "924" fills in customid=, and any other id uses the raw URL.
            Log1.i("Myy RedirectActivity ", "else")
            if (intent.getStringExtra("redirect_affiliate_id") == "923") {
                Log1.i(
                    "Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = 923"
                )

                //get amazon traking id from site id
                val trakingid1 = getAmazonTrakingId(NEW_SITE_ID)

                Log1.i("Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = 923 trakingid1 = $trakingid1")

                // The site's tag replaces AMAZON_TAG_DEFAULT.
                val trakingid2 = trakingid1

                // The tag is empty when the site has none. In that case the URL is used unchanged.
                if (trakingid2 != "") {
                    // Every occurrence of the placeholder is replaced; a URL without it keeps its
                    // original text.
                    redirect_url_str = redirect_url_str?.replace("AMAZON_TAG_DEFAULT", trakingid2)
                    Log1.i("Myy RedirectActivity ", "redirect_saving_type if redirect_affiliate_id = 923 final trakingid2 = $trakingid2")
                    Log1.i("Myy RedirectActivity ", "redirect_saving_type if redirect_affiliate_id = 923 and redirect_url_str = $redirect_url_str")
                } else {
                    redirect_url_str = intent.getStringExtra("redirect_url")
                    Log1.i("Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = 923 and redirect_url_str = $redirect_url_str")
                }
            } else if (intent.getStringExtra("redirect_affiliate_id") == "924") {
                Log1.i(
                    "Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = 924"
                )
                // The replacement keeps the "customid=" prefix, so the parameter name survives.
                // For example, site "3", charity "12" and user "456" give "customid=3|12|456".
                customer_id = "customid="+
                    Singleton1.getInstance().getMY_SITEID() + "|" + SUPPORT_CHARITY_ID + "|" + SP_USER_ID
                Log1.i(
                    "Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = 924 and customer_id = $customer_id"
                )
                // Every "customid=" in the URL is replaced. A URL without one gets no tracking
                // value.
                redirect_url_str = redirect_url_str?.replace("customid=", customer_id)
                Log1.i("Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = 924 and redirect_url_str = $redirect_url_str")
            } else {
                // Any other affiliate id keeps the raw extra, so no tracking value is added.
                redirect_url_str = intent.getStringExtra("redirect_url")
                Log1.i("Myy RedirectActivity ", "redirect_saving_type else redirect_affiliate_id = else and redirect_url_str = $redirect_url_str")
            }

        }

        Log1.i("Myy RedirectActivity ", "redirect_saving_type :-  " + intent.getStringExtra("redirect_saving_type"))
        Log1.i("Myy RedirectActivity ", "redirect_saving_type2 :-  $myRedirectSavingType")
        Log1.i("Myy RedirectActivity ", "redirect_affiliate_id :-  " + intent.getStringExtra("redirect_affiliate_id"))
        Log1.i("Myy RedirectActivity ", "redirect_affiliate_id2 :-  $myRedirectAffiliateId")
        Log1.i("Myy RedirectActivity ", "redirect_url_str :-  $redirect_url_str ")

        Log1.i("Myy RedirectActivity inside ", "startActivity called")
        if (!isLoaded) {
            Log1.i("Myy RedirectActivity inside ", "startActivity called2")
            //start timer for visit store op time
            redirectTimer = Timer("SettingUp", false)
            // The task runs on the Timer's background thread after 3000 ms. The lambda captures
            // redirect_url_str, so it sends the final value built above.
            redirectTimer?.schedule(timerTask {
                startActivityForResult(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(redirect_url_str)
                    ), SELECTED_VIEWER
                )
            }, 3000)

            //is loaded = true
            isLoaded = true
        }
        // The on-screen back arrow goes through onBackPressed, so it also cancels the pending
        // launch and follows the same comes_from routing.
        binding.imgBackRedirect.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onDestroy() {
        // Cancels the pending launch so the store is not opened after this screen is gone. Calling
        // cancel() on a Timer that has already been cancelled does nothing.
        redirectTimer?.cancel()
        super.onDestroy()
    }

    /**
     * When opened from HomeActivity, a new HomeActivity is started with a swipe animation, and
     * finish() is not called on that path. Any other or missing comes_from just finishes this
     * screen. Either way the pending store redirect is cancelled first, so the store does not open
     * after the member has gone back.
     */
    override fun onBackPressed() {
        redirectTimer?.cancel()
        val comesFrom = intent.getStringExtra("comes_from")
        Log1.i("Myy RedirectActivity onBackPressed comesFrom = ", "$comesFrom")

        if (comesFrom != null) {
            if (comesFrom == "HomeActivity") {
                Log1.i("Myy RedirectActivity onBackPressed = ", "go back HomeActivity")
                val i = Intent(this, HomeActivity::class.java)
                startActivity(i)
                Animatoo.animateSwipeLeft(this)
            } else {
                Log1.i("Myy RedirectActivity onBackPressed = ", "only go back")
                finish()
            }
        } else {
            Log1.i("Myy RedirectActivity onBackPressed = ", "only go back")
            finish()
        }
    }

    //When return from inner activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log1.i("Myy RedirectActivity inside ", "startActivity onActivityResult")
        // Only results carrying the store launch's request code are handled. RESULT_OK only logs
        // and keeps this screen. RESULT_CANCELED finishes it, so returning from the viewer that
        // way does not show this screen again. Other result codes are ignored.
        if (requestCode == SELECTED_VIEWER) {
            Log1.i("Myy RedirectActivity inside ", "startActivity onActivityResult SELECTED_VIEWER")

            if (resultCode == RESULT_OK) {
                Log1.i("Myy RedirectActivity inside ", "startActivity onActivityResult SELECTED_VIEWER RESULT_OK")

            }
            if (resultCode == RESULT_CANCELED) {
                Log1.i("Myy RedirectActivity inside ", "startActivity onActivityResult SELECTED_VIEWER RESULT_CANCELED")
                finish()
            }
        }
    }

    /**
     * Maps the site id from Singleton1 to a fixed Amazon tag. Any site not listed gets "", which
     * leaves the URL unchanged.
     */
    fun getAmazonTrakingId(NEW_SITE_ID: String): String {
        var trakingid1 = ""
        // Each branch compares the site id as an exact string. "25" gives "AMAZON_TAG_SITE_25",
        // while "025" or " 25" reach the else branch and return "".
        if (Singleton1.getInstance().getMY_SITEID() == "3") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 3 trakingid1 = AMAZON_TAG_SITE_3")
            trakingid1 = "AMAZON_TAG_SITE_3"
        } else if (Singleton1.getInstance().getMY_SITEID() == "25") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 25 trakingid1 = AMAZON_TAG_SITE_25")
            trakingid1 = "AMAZON_TAG_SITE_25"
        } else if (Singleton1.getInstance().getMY_SITEID() == "54") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 54 trakingid1 = AMAZON_TAG_SITE_54")
            trakingid1 = "AMAZON_TAG_SITE_54"
        } else if (Singleton1.getInstance().getMY_SITEID() == "55") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 55 trakingid1 = AMAZON_TAG_SITE_55")
            trakingid1 = "AMAZON_TAG_SITE_55"
        } else if (Singleton1.getInstance().getMY_SITEID() == "56") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 56 trakingid1 = AMAZON_TAG_SITE_56")
            trakingid1 = "AMAZON_TAG_SITE_56"
        } else if (Singleton1.getInstance().getMY_SITEID() == "57") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 57 trakingid1 = AMAZON_TAG_SITE_57")
            trakingid1 = "AMAZON_TAG_SITE_57"
        } else if (Singleton1.getInstance().getMY_SITEID() == "60") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 60 trakingid1 = AMAZON_TAG_SITE_60")
            trakingid1 = "AMAZON_TAG_SITE_60"
        } else if (Singleton1.getInstance().getMY_SITEID() == "61") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 61 trakingid1 = AMAZON_TAG_SITE_61")
            trakingid1 = "AMAZON_TAG_SITE_61"
        } else if (Singleton1.getInstance().getMY_SITEID() == "62") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 62 trakingid1 = AMAZON_TAG_SITE_62")
            trakingid1 = "AMAZON_TAG_SITE_62"
        } else if (Singleton1.getInstance().getMY_SITEID() == "63") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 63 trakingid1 = AMAZON_TAG_SITE_63")
            trakingid1 = "AMAZON_TAG_SITE_63"
        } else if (Singleton1.getInstance().getMY_SITEID() == "64") {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId 64 trakingid1 = AMAZON_TAG_SITE_64")
            trakingid1 = "AMAZON_TAG_SITE_64"
        } else {
            Log1.i("Myy RedirectActivity ", "getAmazonTrakingId else trakingid1 = ")
            trakingid1 = ""
        }
        return trakingid1
    }

}
