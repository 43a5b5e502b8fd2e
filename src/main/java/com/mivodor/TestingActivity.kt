/*
 * Test screen that inflates its layout, computes and logs a few sample values, and registers a
 * receiver for battery change broadcasts on Android O and later. The receiver only stores the
 * context it gets in Singleton1 and logs. Private helpers map BatteryManager plug, health and
 * status codes to readable labels, with "Unknown" for anything else.
 */
package com.mivodor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.mivodor.databinding.ActivityTestingBinding

class TestingActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val st1 = Integer.valueOf("android.intent.extra.INTENT".length)
        val s1 = st1.equals("ecards")

        // True, because the literal is longer than five characters; this is the value logged
        // below.
        val s2 = "android.intent.extra.INTENT".length > 5
        val s3 = "".replace("\n", "")
        val s4 = s3.take(5)
        s2.equals(s4.toString())

        Log.i("Myy ", "replaced string s1 = " + s2)

        val statuscode = 100
        // 100 matches none of the four status constants in getStatusString, so the log reads
        // "Unknown".
        Log.i("Myy ", "current state is = " + getStatusString(statuscode))

        registerBatteryLevelReceiver()

        val st_member = "data"
        // st_member is the constant "data", so this condition is always true and the log line
        // always runs.
        if (!st_member.equals("null") || st_member.equals("data")) {
        val intentfilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val intent = Intent(applicationContext, TestingActivity::class.java)
            Log.i("Myy ", "inside st_member = data")
        }


    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive runs soon after registration with
     * the current state and again on each change.
     */
    private val battery_receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Singleton1.getInstance().setContext(context)

            Log.i("Myy ", "inside onReceive")

        }
    }

    private fun registerBatteryLevelReceiver() {
        val batteryLevelReceiver = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // On versions below O nothing is registered, so the receiver never runs there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.registerReceiver(battery_receiver, batteryLevelReceiver, Context.RECEIVER_EXPORTED)
        }
    }



    /**
     * Only AC and USB get names; any other code, such as wireless charging or 0 for unplugged,
     * returns "Unknown".
     */
    private fun getPlugTypeString(plugged: Int): String? {
        var plugType = "Unknown"
        when (plugged) {
            BatteryManager.BATTERY_PLUGGED_AC -> plugType = "AC"
            BatteryManager.BATTERY_PLUGGED_USB -> plugType = "USB"
        }
        return plugType
    }

    /**
     * Health codes outside the five listed, such as cold, map to "Unknown".
     */
    private fun getHealthString(health: Int): String? {
        var healthString: String = "Unknown"
        when (health) {
            BatteryManager.BATTERY_HEALTH_DEAD -> healthString = "Dead"
            BatteryManager.BATTERY_HEALTH_GOOD -> healthString = "Good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthString = "Over Heat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthString = "Over Voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthString = "Failure"
        }
        return healthString
    }

    private fun getStatusString(status: Int): String? {
        var statusString: String = "Unknown"
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> statusString = "Charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> statusString = "Discharging"
            BatteryManager.BATTERY_STATUS_FULL -> statusString = "Full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> statusString = "Not Charging"
        }
        return statusString
    }

    fun geteVoucherCode() {
        Log.i("Myy ", "ecard holder  is clicked")
    }


    /**
     * Returns its argument unchanged, including null.
     */
    private fun setBatteryLevelText(batteryService: String?): String? {
        return batteryService;
    }


}
