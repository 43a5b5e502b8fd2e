/*
 * Reports network availability changes: on each broadcast it records the context in Singleton1,
 * then, if a listener is set in the companion object, checks the active network and passes the
 * result to that listener.
 */
package com.mivodor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.mivodor.MyUtils.Log1
import com.mivodor.Singleton1

class ConnectivityReceiver : BroadcastReceiver() {
    val TAG = "Myy ConnectivityReceiver "

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Runs before the null checks, so a null context is stored as well.
            Singleton1.getInstance().context=context
            if (connectivityReceiverListener != null && context != null) {
                val isConnectedOrConnecting = isConnectedOrConnecting(context)
                connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting)
            }
        } catch (ex: Exception) {
            Log1.i(TAG, "Error in catch ex = $ex")
        }
    }

    private fun isConnectedOrConnecting(context: Context): Boolean {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connMgr.activeNetworkInfo
        // True while a connection is still being set up; false when there is no active network.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    companion object {
        /**
         * One shared slot: assigning replaces any earlier listener, and null stops notifications.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }
}
