/*
 * A single callback that takes a one-time code string, which may be null.
 */
package com.mivodor.AutoReadOtp

interface OtpListener {
    fun onOtpReceived(otp: String?)
}
