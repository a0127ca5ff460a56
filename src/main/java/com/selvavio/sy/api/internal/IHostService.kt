package com.selvavio.sy.api.internal

import android.content.Context
import android.content.Intent
import com.selvavio.sy.api.SYLocation
import org.json.JSONArray

/** What the host SDK offers a loaded plugin: device ids, events, app state, feedback and stub activities. */
interface IHostService {
    fun showFeedback(context: Context?, advertiserName: String?, creativeId: String?, feedbackUrl: String?, params: Map<String?, Any?>?, callback: AdCallback<Boolean?>?)
    fun wrapperContext(obj: Any, bizKey: String): Context?
    fun reportEvent(eventId: String, proxy: AdEventParamsProxy?)
    fun getIMEI(): String?
    fun getOAID(): String?
    fun getAndroidId(): String?
    fun getMacAddress(): String?
    fun getIPAddress(): String?
    fun startPluginActivity(context: Context, intent: Intent, isLandscape: Boolean, flag: Int, isTranslucent: Boolean)
    fun getDeviceId(): String?
    fun getUserAgent(): String?
    fun addAppLifecycle(lifecycle: IAppLifecycle)
    fun removeAppLifecycle(lifecycle: IAppLifecycle)
    fun isAppOnForeground(): Boolean
    fun reportException(throwable: Throwable, force: Boolean)
    fun requestUpdateAdConfig()
    fun getLocation(): SYLocation?
    fun getAppInventory(): JSONArray?
    fun isEnablePersonalRecommend(): Boolean
    fun getWXAppId(): String?
    fun isEnableShake(): Boolean
    fun getHostSDKVersion(): String?
    fun getFirstInitTime(): Long
    fun getBridge(): IBridge?
}
