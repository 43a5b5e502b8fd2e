/*
 * Shows the post-order thank-you screen: it tints the status bar, navigation bar, thank-you text
 * and both buttons with the site's primary color from Singleton1, and blanks the stored voucher
 * and swap-card list strings. If the "sendgift" flag in the login preferences is "1", it resets
 * the flag and opens GiftingActivity straight away. Otherwise the user stays here, with one button
 * leading to MyEcardActivity and one to HomeActivity. The system back press is swallowed.
 */
package com.mivodor.EGiftCard

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivodor.EWallet.MyEcardActivity
import com.mivodor.Gifting.GiftingActivity
import com.mivodor.HomeActivity
import com.mivodor.MyOrder.MyOrderActivity
import com.mivodor.MyUtils.Log1
import com.mivodor.Product.CategoryProduct.CategoryProduct
import com.mivodor.R
import com.mivodor.Singleton1
import com.mivodor.databinding.ActivityThanksBinding

import java.util.Random

class ThanksActivity : AppCompatActivity() {

    private lateinit var binding: ActivityThanksBinding
    private var recyclerView: RecyclerView? = null
    val product_list = ArrayList<CategoryProduct>()

    var notificationManager: NotificationManager? = null
    var channel: NotificationChannel?    = null
    lateinit var TOPIC: String

    private val contentType = "application/json"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityThanksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mywindow = this.window
        mywindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mywindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The primary color string has its spaces stripped before Color.parseColor, which throws
        // IllegalArgumentException for anything it can't parse (such as a value that isn't
        // "#RRGGBB" or "#AARRGGBB"). So a malformed value stops onCreate here.
        mywindow.setStatusBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))
        mywindow.setNavigationBarColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")))

        //changing colors of imagebutton imageviews etc
        binding.tvThankYou.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))


        // One GradientDrawable is loaded, recolored with the primary color and then set as the
        // background of both buttons, so they show the same fill.
        val drawable1 = resources.getDrawable(R.drawable.rounded_shape1)
        (drawable1 as GradientDrawable).setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")))

        binding.btnWallet.setBackgroundDrawable(drawable1)
        binding.btnHome.setBackgroundDrawable(drawable1)
        binding.btnWallet.postInvalidate()


        // Writes an empty string over the voucher list entry. apply() saves asynchronously, so the
        // blank value is visible to readers in this process at once, while the disk write may
        // finish later.
        val datasp1 = this.getSharedPreferences(getString(R.string.voucher_detail), Context.MODE_PRIVATE)
        var  editor1 = datasp1?.edit()
        editor1?.putString(getString(R.string.voucher_list), "")
        editor1?.apply()

        // The swap-card list is blanked the same way, in its own preferences file.
        val datasp2 = this.getSharedPreferences(getString(R.string.swapcard_detail), Context.MODE_PRIVATE)
        var  editor2 = datasp2?.edit()
        editor2?.putString(getString(R.string.swapcard_list), "")
        editor2?.apply()



        var prefs2 = this.getSharedPreferences(
                getString(R.string.login_detail), Context.MODE_PRIVATE)
        // The flag defaults to "0" when the key is absent. The nullable String's equals below
        // returns false for null, so only the exact value "1" triggers the redirect.
        val sendgift: String? = prefs2?.getString("sendgift","0")
        Log.i("Myy ThanksActivity ","sendgift from sp = "+sendgift)
        if (sendgift.equals("1")) {
            Log.i("Myy ThanksActivity ","sendgift from sp = "+sendgift+" go to GiftingActivity")

            // The flag is reset to "0" before GiftingActivity starts. Otherwise every later run of
            // onCreate (for example a recreated activity) would redirect again.
            val datasp3 = this.getSharedPreferences(getString(R.string.login_detail), Context.MODE_PRIVATE)
            var  editor3 = datasp3?.edit()
            editor3?.putString("sendgift", "0")
            editor3?.apply()

            // This activity is not finished, so it stays beneath GiftingActivity in the back
            // stack. The "whichpage" extra tells the next screen it was opened from here.
            val intent1 = Intent(this, GiftingActivity::class.java)
            intent1.putExtra("whichpage","ThanksActivity")
            startActivity(intent1)
        }



        // The keyboard is hidden before leaving. This screen is not finished, so it remains in the
        // back stack below the started activity.
        binding.btnWallet.setOnClickListener{
            closeKeyboard()
            val intent2 = Intent(this, MyEcardActivity::class.java)
            startActivity(intent2)
        }

        // The same pattern as the wallet button, but it opens HomeActivity without any extras or
        // intent flags.
        binding.btnHome.setOnClickListener{
            closeKeyboard()
            val intent2 = Intent(this, HomeActivity::class.java)
            startActivity(intent2)

        }
    }


    private fun sendNotification(title: String, messageBody: String) {
        Log1.i("Myy ThanksActivity ","inside sendNotification")
        var intent = Intent()
        intent =  Intent(applicationContext, MyOrderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("pushnotification","yes")



        val pendingIntent = PendingIntent.getActivity(this@ThanksActivity, 0,
                intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(Singleton1.getInstance().getMYSITETITLE(), Singleton1.getInstance().getMYSITETITLE(), NotificationManager.IMPORTANCE_HIGH)
            // Configure the notification channel.
            channel.description = title
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
            val audioAttributes = AudioAttributes.Builder()
                    // Setting the AudioAttributes is important as it identifies the purpose of your
                    // notification sound.
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .build()


            channel.setSound(defaultSoundUri, audioAttributes)
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this@ThanksActivity, Singleton1.getInstance().getMYSITETITLE())
                .setContentTitle("Thank you for your order")
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.app_notify_icon)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.app_icon))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentIntent(pendingIntent)
                .setChannelId(Singleton1.getInstance().getMYSITETITLE())
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        val rnds = Random()
        val max = 8999
        val min = 1000
        val m = rnds.nextInt(max) + min

        notificationManager.notify(m, notificationBuilder.build())
    }




    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Hides the soft keyboard using the window token of binding.txtTmp. Any view attached to this
     * window would give the same token, and the flags value 0 requests no special hiding behavior.
     */
    fun closeKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.txtTmp.getWindowToken(), 0)
    }


}
