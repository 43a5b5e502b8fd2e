package com.mivodor.AutoReadOtp

/**
 * Called by MySMSBroadcastReceiver with a parsed code, possibly empty, or on a timeout.
 */
interface OTPReceiveListener {
    fun onOTPReceived(otp: String)
    fun onOTPTimeOut()
}
