package com.selvavio.ad.pkg

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.selvavio.sy.api.SYCustomController

/**
 * The device's identifiers as the SY layer may read them. No IMEI or OAID is read here (the
 * platform gives neither to an app); the advertising id comes from the system's settings, if any.
 */
object DeviceInfo {

    val instance: DeviceInfo
        get() = this

    /** The host app's privacy controller (from its init config), if it gave one. */
    val customController: SYCustomController?
        get() = AdConfigHolder.adInitConfig?.controller

    fun getImei(context: Context?): String = ""

    fun getOaid(context: Context?, controller: SYCustomController?): String = ""

    fun getAndroidId(context: Context?): String {
        if (context == null) {
            return ""
        }
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (t: Throwable) {
            Logger2.log(t)
            ""
        }
    }

    fun getUserAgent(context: Context?): String {
        return System.getProperty("http.agent") ?: ("Android " + Build.VERSION.RELEASE)
    }

    /** The id used when the advertising id is missing: the Android id. */
    fun getFallbackId(context: Context?): String = getAndroidId(context)

    /** The next one: the hardware's name and serial where the platform gives it. */
    fun getSecondaryId(context: Context?): String {
        @Suppress("DEPRECATION")
        val serial = Build.SERIAL
        if (serial.isNullOrEmpty() || serial == Build.UNKNOWN) {
            return ""
        }
        return Build.MANUFACTURER + Build.MODEL + serial
    }

    /** Reads the advertising id off the main thread and answers with it (null if none) on the main thread. */
    fun requestAdvertisingId(context: Context?, callback: (String?) -> Unit) {
        val resolver = context?.contentResolver
        val main = Handler(Looper.getMainLooper())
        TaskScheduler.instance.execute {
            val id = try {
                if (resolver == null) null else Settings.Secure.getString(resolver, "advertising_id")
            } catch (t: Throwable) {
                null
            }
            main.post { callback(id) }
        }
    }
}
