/*
 * Shows a holding screen for an outbound shop link and opens that link in an external viewer three
 * seconds later. onCreate colours the system bars from Singleton1 and fills a support message and
 * a coupon image from two SharedPreferences files. It then rewrites the redirect_url extra
 * according to the redirect_saving_type and redirect_affiliate_id extras, either adding a
 * site|charity|user tag or swapping a token inside the link. The final URL goes to a one-shot
 * Timer kept in redirectTimer. onResume checks that field before scheduling a timer of its own,
 * and onDestroy cancels it.
 */
package com.mivodor.RedirectActivityForLink

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityRedirectBinding
import com.squareup.picasso.Picasso
import pl.droidsonroids.gif.GifImageView
import java.util.Timer
import java.util.TimerTask

class RedirectActivity2 : AppCompatActivity() {
    private lateinit var binding: ActivityRedirectBinding
    private lateinit var gifobject: GifImageView
    /**
     * Holds the one pending redirect. onCreate always sets it before onResume runs, so the null
     * check in onResume normally skips a second schedule.
     */
    private var redirectTimer: Timer? = null

    override fun onResume() {
        super.onResume()
        // This timer opens the redirect_url extra exactly as received, not the tagged URL built in
        // onCreate. It is scheduled only when onCreate has not already scheduled one.
        if (redirectTimer != null) return
        redirectTimer = Timer("SettingUp", false)
        redirectTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, not the main thread, once the 3000 ms
                // delay has passed.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("redirect_url"))))
            }
        }, 3000)
    }

    override fun onDestroy() {
        // Cancelling drops the pending task if the screen closes within three seconds, for example
        // through the back arrow, so no viewer opens afterwards. It also ends the non-daemon timer
        // thread.
        redirectTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The order matters: the binding is inflated before any view is touched, and redirectTimer is
     * assigned near the end, so onResume, which follows onCreate, finds it set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
        window.statusBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))


        // parseColor needs a form such as "#RRGGBB". Spaces are stripped first, so "# 3F51B5"
        // becomes "#3F51B5"; any other malformed value throws IllegalArgumentException here. Both
        // bars get the same colour.
        window.navigationBarColor = Color.parseColor(Singleton1.getInstance().mY_SITEColorPrimary.replace(" ", ""))


        // The login_detail file supplies the charity name, the user id and the support-text
        // template; a missing key falls back to "".
        val sp: SharedPreferences? =
            getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
        val charity_name = sp?.getString(getString(R.string.user_subclub_name), "").toString()
        val user_id = sp?.getString(getString(R.string.user_id), "").toString()
        var charity_support_text =
            sp?.getString(getString(R.string.user_charity_support_text), "").toString()

        // Placeholders are replaced literally wherever they occur. With redirect_name "Shop A" and
        // charity "Charity B", "Shop at SHOPNAME for CHARITY" becomes "Shop at Shop A for Charity
        // B".
        charity_support_text = charity_support_text.replace("SHOPNAME", intent.getStringExtra("redirect_name").toString())
        charity_support_text = charity_support_text.replace("CHARITY", charity_name)

        binding.supportText.text = charity_support_text

        // The promo_code file holds the coupon image URL, the new_site_id value and the charity id
        // used in every tracking tag below.
        val sharedPref = getSharedPreferences("promo_code", MODE_PRIVATE)
        var redirect_image: String = sharedPref.getString("promocode_coupon_image", "").toString()

        Log1.i("Myy redirect_image is = ", " = $redirect_image")

        // A non-empty stored URL is loaded through Picasso, with img_not_available shown while it
        // loads and if the load fails. An empty value skips the network and shows that bundled
        // drawable directly.
        if(redirect_image != ""){
            run {
                Log1.i("Myy url_str = ", "not null or empty = $redirect_image")

                Picasso.get().load(redirect_image).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(binding.imgRedirect)
            }
        }
        else{
            run {
                Log1.i("Myy url_str = ", "null or empty = $redirect_image")
                Picasso.get().load(R.drawable.img_not_available).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(binding.imgRedirect)
            }

        }

        gifobject = binding.gifLoader

        // The two titles are only logged.
        val site_title_text: String? = sp?.getString(getString(R.string.SITE_SORTTITLE), "")
        val site_title: String? = sp?.getString(getString(R.string.SITE_TITLE), "")
        // Falls back to the site_id string resource when promo_code has no stored value; it is
        // used only as the argument to getAmazonTrakingId.
        val new_site_id: String =
            sharedPref?.getString("new_site_id", resources?.getString(R.string.site_id).toString()).toString()

        Log1.i("Myy RedirectActivity2 ", "site_title_text = $site_title_text")
        Log1.i("Myy RedirectActivity2 ", "site_title_ = $site_title")
        Log1.i("Myy RedirectActivity2 ", "NEW_SITE_ID = $new_site_id")

        // Starts as the raw extra. Each branch below extends it, substitutes text inside it, or
        // resets it to the raw extra, and the result is what the timer at the end of onCreate
        // opens.
        var redirect_url_str = intent.getStringExtra("redirect_url")
        val redirect_saving_type2 = intent.getStringExtra("redirect_saving_type").toString()
        val redirect_affiliate_id2 = intent.getStringExtra("redirect_affiliate_id").toString()

        Log1.i("Myy RedirectActivity2 ", "redirect_url_str1 = $redirect_url_str")

        // Read from promo_code rather than login_detail. It is joined with Singleton1's mY_SITEID
        // and user_id as "site|charity|user" in each tag below.
        val SUPPORT_CHARITY_ID = sharedPref?.getString(getString(R.string.sp_charity_id), "")
        Log1.i("Myy RedirectActivity2 login ", "SUPPORT_CHARITY_ID = $SUPPORT_CHARITY_ID")

        // The extra is matched by exact string equality. Saving types come in pairs that share a
        // suffix: "1" and "rakuten/" add "&u1=", "2", "apd/", "6" and "ir/" add "?subId1=", "3"
        // and "cf/" add "?uniqueId=", and "5" and "ph/" add "/pubref:". Any other or missing value
        // falls through to the affiliate-id checks.
        if (intent.getStringExtra("redirect_saving_type") == "1") {
            redirect_url_str =
                redirect_url_str + "&u1=" + Singleton1.getInstance().mY_SITEID + "|" + SUPPORT_CHARITY_ID+ "|"  + user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 1 and redirect_url_str = $redirect_url_str"
            )
        }
        else if (intent.getStringExtra("redirect_saving_type") == "rakuten/") {
            redirect_url_str =
                redirect_url_str + "&u1=" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+ "|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 1 rakuten/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "2") {
            redirect_url_str =
                redirect_url_str + "?subId1=" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+"|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 2 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "apd/") {
            redirect_url_str =
                redirect_url_str + "?subId1=" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+"|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 2 apd/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "3") {
            redirect_url_str =
                redirect_url_str + "?uniqueId=" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+ "|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 3 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "cf/") {
            redirect_url_str =
                redirect_url_str + "?uniqueId=" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+"|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 3 cf/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "5") {
            redirect_url_str = redirect_url_str + "/pubref:" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+"|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 5 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "ph/") {
            redirect_url_str = redirect_url_str + "/pubref:" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+"|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 5  ph/ and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "6") {
            redirect_url_str =
                redirect_url_str + "?subId1=" + Singleton1.getInstance().mY_SITEID +"|" + SUPPORT_CHARITY_ID+"|"+ user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 6 and redirect_url_str = $redirect_url_str"
            )
        } else if (intent.getStringExtra("redirect_saving_type") == "ir/") {
            Log1.i("Myy RedirectActivity2 ", "redirect_saving_type = 6 ir/")
            redirect_url_str =
                redirect_url_str + "?subId1=" + Singleton1.getInstance().mY_SITEID +"|" +  SUPPORT_CHARITY_ID+ "|"+user_id
            Log1.i(
                "Myy RedirectActivity2 ",
                "redirect_saving_type = 6  ir/ and redirect_url_str = $redirect_url_str"
            )
        } else {
            Log1.i("Myy RedirectActivity2 ", "else")
            // Reached only when no saving type matched. Affiliate 923 swaps a tracking token, 924
            // fills in a customid parameter, and any other id leaves the URL as received.
            if (intent.getStringExtra("redirect_affiliate_id") == "923") {
                Log1.i("Myy RedirectActivity2 ", "redirect_saving_type else redirect_affiliate_id = 923")

                // The lookup inside getAmazonTrakingId is keyed on Singleton1's mY_SITEID.
                val trakingid1 = getAmazonTrakingId(new_site_id)

                Log1.i(
                    "Myy RedirectActivity2 ",
                    "redirect_saving_type else redirect_affiliate_id = 923 trakingid1 = $trakingid1"
                )
                val trakingid = trakingid1
                // An empty result means the current site has no mapping.
                if (trakingid != "") {
                    // Every occurrence of the literal token is replaced; a URL without it stays
                    // unchanged.
                    redirect_url_str = redirect_url_str?.replace("wemad-22", trakingid)

                    Log1.i(
                        "Myy RedirectActivity2 ",
                        "redirect_saving_type if redirect_affiliate_id = 923 final trakingid2 = $trakingid"
                    )
                    Log1.i(
                        "Myy RedirectActivity2 ",
                        "redirect_saving_type if redirect_affiliate_id = 923 and redirect_url_str = $redirect_url_str"
                    )
                } else {
                    // A site without a mapping keeps the URL exactly as received.
                    redirect_url_str = intent.getStringExtra("redirect_url")
                    Log1.i(
                        "Myy RedirectActivity2 ",
                        "redirect_saving_type else redirect_affiliate_id = 923 and redirect_url_str = $redirect_url_str"
                    )
                }
            } else if (intent.getStringExtra("redirect_affiliate_id") == "924") {
                Log1.i(
                    "Myy RedirectActivity2 ",
                    "redirect_saving_type else redirect_affiliate_id = 924"
                )
                // With site "3", charity "12" and user "45", each "customid=" becomes
                // "customid=3|12|45".
                val customer_id =
                    "customid=" + Singleton1.getInstance().mY_SITEID +"|" +  SUPPORT_CHARITY_ID + "|"+ user_id
                Log1.i(
                    "Myy RedirectActivity2 ",
                    "redirect_saving_type else redirect_affiliate_id = 924 and customer_id = $customer_id"
                )
                // Every "customid=" is expanded, so a URL holding it twice gets the tag twice, and
                // a URL without it is unchanged.
                redirect_url_str = redirect_url_str?.replace("customid=", customer_id)
                Log1.i(
                    "Myy RedirectActivity2 ",
                    "redirect_saving_type else redirect_affiliate_id = 924 and redirect_url_str = $redirect_url_str"
                )
            } else {
                // Any other affiliate id opens the link unmodified.
                redirect_url_str = intent.getStringExtra("redirect_url")
                Log1.i(
                    "Myy RedirectActivity2 ",
                    "redirect_saving_type else redirect_affiliate_id = else and redirect_url_str = $redirect_url_str"
                )
            }
        }

        Log1.i(
            "Myy RedirectActivity2 ",
            "redirect_saving_type :-  " + intent.getStringExtra("redirect_saving_type")
        )
        Log1.i("Myy RedirectActivity2 ", "redirect_saving_type2 :-  " + redirect_saving_type2)
        Log1.i(
            "Myy RedirectActivity2 ",
            "redirect_affiliate_id :-  " + intent.getStringExtra("redirect_affiliate_id")
        )
        Log1.i("Myy RedirectActivity2 ", "redirect_affiliate_id2 :-  " + redirect_affiliate_id2)
        Log1.i("Myy RedirectActivity2 ", "redirect_url_str :-  $redirect_url_str ")



        // The task captures the final redirect_url_str. After 3000 ms it opens that URL with
        // ACTION_VIEW, letting the system pick the app that handles it.
        redirectTimer = Timer("SettingUp", false)
        redirectTimer?.schedule(object : TimerTask() {
            override fun run() {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirect_url_str)))
            }
        }, 3000)

        // The back arrow runs the default back handling, which finishes the activity; onDestroy
        // then cancels the pending redirect.
        binding.imgBackRedirect.setOnClickListener {
            super.onBackPressed()
        }
    }

    /**
     * Maps Singleton1's current mY_SITEID to a fixed tracking string through an if-else chain of
     * equals checks on eleven listed ids. An unlisted id returns "", which the 923 branch treats
     * as "keep the URL unchanged".
     */
    fun getAmazonTrakingId(NEW_SITE_ID: String): String {

        var trakingid1 = ""

        // Matching is exact: "54" returns "TRACKING_ID_SITE_54", while "54 " with a trailing space
        // matches no branch and returns "".
        if (Singleton1.getInstance().mY_SITEID.equals("3")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 3 trakingid1 = TRACKING_ID_SITE_3")
            trakingid1 = "TRACKING_ID_SITE_3"
        } else if (Singleton1.getInstance().mY_SITEID.equals("25")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 25 trakingid1 = TRACKING_ID_SITE_25")
            trakingid1 = "TRACKING_ID_SITE_25"
        }else if (Singleton1.getInstance().mY_SITEID.equals("54")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 54 trakingid1 = TRACKING_ID_SITE_54")
            trakingid1 = "TRACKING_ID_SITE_54"
        }else if (Singleton1.getInstance().mY_SITEID.equals("55")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 55 trakingid1 = TRACKING_ID_SITE_55")
            trakingid1 = "TRACKING_ID_SITE_55"
        }else if (Singleton1.getInstance().mY_SITEID.equals("56")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 56 trakingid1 = TRACKING_ID_SITE_56")
            trakingid1 = "TRACKING_ID_SITE_56"
        }else if (Singleton1.getInstance().mY_SITEID.equals("57")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 57 trakingid1 = TRACKING_ID_SITE_57")
            trakingid1 = "TRACKING_ID_SITE_57"
        }else if (Singleton1.getInstance().mY_SITEID.equals("60")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 60 trakingid1 = TRACKING_ID_SITE_60")
            trakingid1 = "TRACKING_ID_SITE_60"
        }else if (Singleton1.getInstance().mY_SITEID.equals("61")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 61 trakingid1 = TRACKING_ID_SITE_61")
            trakingid1 = "TRACKING_ID_SITE_61"
        }else if (Singleton1.getInstance().mY_SITEID.equals("62")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 62 trakingid1 = TRACKING_ID_SITE_62")
            trakingid1 = "TRACKING_ID_SITE_62"
        }else if (Singleton1.getInstance().mY_SITEID.equals("63")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 63 trakingid1 = TRACKING_ID_SITE_63")
            trakingid1 = "TRACKING_ID_SITE_63"
        }else if (Singleton1.getInstance().mY_SITEID.equals("64")) {
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId 64 trakingid1 = TRACKING_ID_SITE_64")
            trakingid1 = "TRACKING_ID_SITE_64"
        }
        else {
            // Falling through leaves trakingid1 at its initial empty value.
            Log1.i("Myy RedirectActivity2 ", "getAmazonTrakingId else trakingid1 = ")
        }

        return trakingid1
    }
}
