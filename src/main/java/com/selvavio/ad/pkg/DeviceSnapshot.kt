package com.selvavio.ad.pkg

import android.os.Build

/** The device's OS version, brand, model and maker, as the events send them. */
object DeviceSnapshot {
    val instance: DeviceSnapshot
        get() = this

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getBrand(): String = Build.BRAND ?: ""

    fun getModel(): String = Build.MODEL ?: ""

    fun getManufacturer(): String = Build.MANUFACTURER ?: ""
}
