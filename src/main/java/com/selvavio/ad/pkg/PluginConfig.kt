/*
 * Holds one plugin's descriptor: business key, version, entry, init config, minimum version and an
 * enabled flag. The nested reporter sends the load-start and load-fail analytics events. Both
 * events carry the same six plugin keys, and the failure event also carries the error code, cost
 * and message. toString prints only the business key, version and entry.
 */
package com.selvavio.ad.pkg

import com.selvavio.sy.api.SYAdInitConfig

class PluginConfig {

    var bizKey: String? = ""

    var version: Int = 0

    var entry: String? = ""

    var initConfig: SYAdInitConfig? = null

    var minVersion: Int = 0

    var enabled: Boolean = true

    class PluginLoadReporter {

        fun reportLoadStart(bizKey: String, oldVersion: Int, selCache: Int, selCur: Int, startIdx: Int, minVersion: Int) {
            val eventMap = EventMap()
            eventMap["plgbizkey"] = bizKey
            eventMap["plgver"] = oldVersion
            eventMap["plgcachever"] = selCache
            eventMap["plgnewver"] = selCur
            eventMap["plginternalver"] = startIdx
            eventMap["plgminver"] = minVersion
            Analytics.instance.track("sdk_plg_load_start", eventMap)
        }

        /**
         * Sets the common error fields first and then the same plugin keys as reportLoadStart, so
         * the two events can be matched on those keys.
         */
        fun reportLoadFailure(bizKey: String, oldVersion: Int, selCache: Int, selCur: Int, startIdx: Int, minVersion: Int, errorCode: Int, cost: Long, errorMsg: String?) {
            val eventMap = EventMap()
            eventMap.errorCode = errorCode
            eventMap.cost = cost
            eventMap.message = errorMsg
            eventMap["plgbizkey"] = bizKey
            eventMap["plgver"] = oldVersion
            eventMap["plgcachever"] = selCache
            eventMap["plgnewver"] = selCur
            eventMap["plginternalver"] = startIdx
            eventMap["plgminver"] = minVersion
            Analytics.instance.track("sdk_plg_load_fail", eventMap)
        }
    }

    override fun toString(): String {
        return "bizKey=" + this.bizKey + ", version=" + this.version + ", entry=" + this.entry
    }
}
