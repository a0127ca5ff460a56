/*
 * Collects the parameters of one ad event and turns them into a flat map for reporting. On
 * construction it captures the session id, the app id, the creation time, the device model fields
 * and the foreground state. Callers then set the event-specific fields and may add extras with
 * putExtra. toMap first fills in any empty identifiers, then writes only the fields that hold a
 * value other than null or their sentinel.
 */
package com.selvavio.ad.pkg

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

open class EventParams {
    var appId: String = ""
    var adId: String? = null
    var adCodeId: String? = null
    var sessionId: String = ""
    var crequestId: String? = null
    var mdRequestId: String? = null
    var requestId: String? = null
    var eventId: String = ""
    var adNetwork: String? = null
    var ecpm: Int = -1
    var bundleId: String? = null
    var cost: Long = -1L
    var bidType: Int = -1
    var slotId: String? = null
    var fullClick: Boolean? = null
    var clickType: Int = -1
    var blockClick: Boolean? = null
    var deepLink: String? = null
    var installedApps: JSONArray? = null
    /**
     * Set once when the object is created, so "ts" records the creation time, not the time toMap
     * runs.
     */
    val timestamp = System.currentTimeMillis()
    var extras: MutableMap<String, Any>? = null
    var oaid: String? = ""
    var androidId: String? = ""
    var imei: String? = ""
    val sdkVersion: String = "2.3.5.1"
    val osType: Int = 2
    val osVersion: String = DeviceSnapshot.instance.getOsVersion()
    val brand: String = DeviceSnapshot.instance.getBrand()
    val model: String = DeviceSnapshot.instance.getModel()
    val manufacturer: String = DeviceSnapshot.instance.getManufacturer()
    val foreground: Boolean = AppContextHolder.instance.isForeground()
    var message: String? = null
    /**
     * Int.MIN_VALUE means "no error code", so an error code of 0 or -1 is still reported.
     */
    var errorCode: Int = Int.MIN_VALUE
    var data: String? = null
    var api: String? = null

    init {
        sessionId = AppContextHolder.instance.sessionId
        val config = AdConfigHolder.adInitConfig
        // Falls back to "" when no init config exists yet; fillMissingIds tries again later.
        appId = config?.appId ?: ""
    }

    /**
     * Creates the extras map on first use; putting the same key again overwrites the earlier
     * value.
     */
    fun putExtra(key: String, value: Any) {
        if (extras == null) {
            extras = mutableMapOf()
        }
        extras?.put(key, value)
    }

    // Resolves device identifiers and the app id that were still empty.
    fun fillMissingIds() {
        // TextUtils.isEmpty is true for both null and "", so the default "" also triggers a
        // lookup.
        if (TextUtils.isEmpty(oaid)) {
            oaid = DeviceInfo.instance.getOaid(AppContextHolder.instance.getContext(), null)
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceInfo.instance.getAndroidId(AppContextHolder.instance.getContext())
        }
        if (TextUtils.isEmpty(imei)) {
            imei = DeviceInfo.instance.getImei(AppContextHolder.instance.getContext())
        }
        if (TextUtils.isEmpty(appId)) {
            appId = AdConfigHolder.adInitConfig?.appId ?: ""
        }
    }

    fun toMap(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        try {
            // Runs before any key is written, so the identifiers below hold looked-up values where
            // they were empty.
            fillMissingIds()
            map["eventid"] = eventId
            adNetwork?.let { map["adn"] = it }
            map["appid"] = appId
            slotId?.let { map["slotid"] = it }
            adCodeId?.let { map["adcodeid"] = it }
            adId?.let { map["adid"] = it }
            requestId?.let { map["requestid"] = it }
            map["sessionid"] = sessionId
            crequestId?.let { map["crequestid"] = it }
            mdRequestId?.let { map["mdrequestid"] = it }
            // Only -1 is skipped, so a cost of 0 is still sent.
            if (cost != -1L) {
                map["cost"] = cost
            }
            if (ecpm != -1) {
                map["ecpm"] = ecpm
            }
            if (bidType != -1) {
                map["bidtype"] = bidType
            }
            fullClick?.let { map["fullclick"] = it }
            blockClick?.let { map["blockclick"] = it }
            if (clickType != -1) {
                map["clicktype"] = clickType
            }
            if (errorCode != Int.MIN_VALUE) {
                map["errorcode"] = errorCode
            }
            message?.let { map["msg"] = it }
            data?.let { map["data"] = it }
            api?.let { map["api"] = it }
            deepLink?.let { map["deep"] = it }
            installedApps?.let { map["installed"] = it }
            bundleId?.let { map["bundleid"] = it }
            // Extras are copied after the keys above, so an extra named "adn" replaces that value.
            // Keys written below, such as "ts", replace any extra with the same name.
            extras?.let { extra ->
                for ((k, v) in extra) {
                    map[k] = v
                }
            }
            // Unlike the optional fields, these keys are written even when the value is null.
            map["androidId"] = androidId
            map["oaid"] = oaid
            map["imei"] = imei
            map["ts"] = timestamp
            map["ver"] = sdkVersion
            map["os"] = osType
            map["osv"] = osVersion
            map["brand"] = brand
            map["model"] = model
            map["manuf"] = manufacturer
            map["romv"] = RomInfoProvider.getRomInfo()?.version
            map["foreground"] = foreground
            map["channel"] = 1001
            val appInfo = JSONObject()
            appInfo.put(
                "app_version",
                AppInfoProvider.instance.versionName(AppContextHolder.instance.getContext())
            )
            appInfo.put(
                "bundle_id",
                AppInfoProvider.instance.packageName(AppContextHolder.instance.getContext())
            )
            map["app"] = appInfo
        } catch (_: Throwable) {
        }
        return map
    }

    companion object {
        /**
         * This shared instance is created on first access, which fixes its timestamp and device
         * fields at that moment.
         */
        val instance: EventParams by lazy { EventParams() }
    }
}
