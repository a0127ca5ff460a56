package com.selvavio.ad.pkg

import android.content.Context
import com.selvavio.sy.SYAdSdk
import com.selvavio.sy.api.SYAdLoadParams
import com.selvavio.sy.api.ad.AdError

/**
 * One load of a slot's ad (slotKey: its format and slot): the SY SDK's ad manager fetches the ad of
 * the format (adType) for the params' slot, and the callback hears the ad or the error on the main
 * thread. start() throws when the manager has no such format.
 */
class SlotLoadTask(val slotConfig: SlotConfig, val loadStrategy: AdTrack) {
    var callback: AdLoadCallback? = null
    var params: SYAdLoadParams? = null
    var adType = 0
    var context: Context? = null
    var slotKey = ""

    fun start() {
        val callback = callback!!
        if (Logger2.enabled) Logger2.log("load $slotKey for slot ${slotConfig.adId}")
        SYAdSdk.getAdManger().fetch(params!!, adType, object : AdLoadCallback {
            override fun onAdLoaded(ad: Any) {
                ThreadHelper.mainHandler.post { callback.onAdLoaded(ad) }
            }

            override fun onAdError(error: AdError) {
                ThreadHelper.mainHandler.post { callback.onAdError(error) }
            }
        })
    }
}
