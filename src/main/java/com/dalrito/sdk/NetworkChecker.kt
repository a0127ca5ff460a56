package com.dalrito.sdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a network connection now (the app's ConnectivityManager). */
internal object NetworkChecker {

    fun isAvailable(): Boolean {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        val manager = app?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
