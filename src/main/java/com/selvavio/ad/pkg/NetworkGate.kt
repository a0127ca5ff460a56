package com.selvavio.ad.pkg

import android.content.Context
import android.net.ConnectivityManager

/** Whether the plugin update may ask the server now: a context, and a connected network. */
object NetworkGate {

    val instance: NetworkGate
        get() = this

    fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            manager.activeNetworkInfo?.isConnected == true
        } catch (t: Throwable) {
            Logger2.log(t)
            false
        }
    }
}
