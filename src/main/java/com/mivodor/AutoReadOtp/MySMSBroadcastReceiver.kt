/*
 * Reads SMS Retriever broadcasts and passes a one-time code on to a listener. The listener must be
 * set through initOTPListener before the broadcast arrives. With a success status the whole
 * message goes through getOtp, which keeps the first run of digits. A timeout status calls the
 * listener's timeout method. Other actions or statuses do nothing, and any exception while reading
 * the extras is logged, not thrown.
 */
package com.mivodor.AutoReadOtp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mivodor.MyUtils.Log1

class MySMSBroadcastReceiver : BroadcastReceiver() {

    /**
     * Stays null until initOTPListener is called, and while null, success and timeout are only
     * logged.
     */
    private var otpReceiver: OTPReceiveListener? = null
    val TAG: String = "Myy MySMSBroadcastReceiver "

    fun initOTPListener(receiver: OTPReceiveListener) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log1.i(TAG, "onReceive: ")
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                // If extras or the status is missing, this cast throws, and the catch below logs
                // it.
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                Log1.i(TAG, "status = $status")
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        Log1.i("Myy otp ", "onReceive: otp = $message")

                        otpReceiver?.apply {
                            // Remove <# as well as space
                            val split = message.replace("<#> ", "").split("\n".toRegex())
                            val sms = split.dropLastWhile { it.isEmpty() }
                            // If the message is empty or holds only newlines, the list is empty
                            // and this index throws into the catch.
                            val othersCode = sms.toTypedArray()[0]

                            // Remove non-digit from code sent by others
                            val verificationCode = othersCode.replace("[^0-9]".toRegex(), "")

                            // the OTP passed on is read from the whole message
                            verificationCode.let {

                                // Example: "<#> Your code is 482913\nabc" gives "482913", because
                                // the scan stops at the newline after the digits.
                                val otpCode = getOtp(
                                    extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE).toString()
                                )
                                otpReceiver?.onOTPReceived(otpCode)
                            }
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // Waiting for SMS timed out
                        Log1.i(TAG, "onReceive timeout")
                        // The block runs only when a listener is set.
                        otpReceiver?.apply {
                            if (this != null) {
                                this.onOTPTimeOut()
                            }
                        }
                    }

                }
            }

        } catch (ex: Exception) {
            Log1.i(TAG, "Error in catch ex = $ex")
        }
    }

    // Returns the first run of consecutive digits in the message, or "" if none
    fun getOtp(sms: String): String {
        // Splitting on "" yields single characters and may add empty strings. Those never match
        // the digit pattern, so they end a run like any other non-digit.
        val chars = sms.split("").toTypedArray()
        val builder = StringBuilder()
        var found = false
        for (c in chars) {
            // Example: "Code 12 and 34" collects "1" and "2", then returns "12" at the following
            // space, so "34" is never reached.
            if (c.matches("[0-9]+".toRegex())) {
                builder.append(c)
                found = true
            } else if (found) {
                return builder.toString()
            }
        }
        return ""
    }

    companion object {
        private const val TAG = "MySMSBroadcastReceiver"
        var otpListener: OtpListener? = null
    }

}
