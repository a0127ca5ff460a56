/*
 * Loads slot ads for one ad id. Each load call builds a fresh SlotLoadTask that shares this
 * loader's slotConfig and loadStrategy, fills in the call's arguments and starts it. If setup
 * throws, the callback gets a failure posted on the main handler.
 */
package com.selvavio.ad.pkg

import android.content.Context
import com.selvavio.sy.api.SYAdLoadParams

internal class SlotAdLoader : BaseAdLoader {

    val slotConfig: SlotConfig
    val loadStrategy: AdTrack

    constructor(adId: String) : super() {
        this.slotConfig = SlotConfig(adId)
        this.loadStrategy = AdTrack()
    }

    override fun load(context: Context?, params: SYAdLoadParams, adType: Int, callback: AdLoadCallback) {
        try {
            val task = SlotLoadTask(this.slotConfig, this.loadStrategy)
            task.callback = callback
            task.params = params
            task.adType = adType
            task.context = context
            task.slotKey = buildSlotKey(adType, params.slotId)
            task.start()
        } catch (e: Throwable) {
            Logger2.logger.log(e)
            // Posting through the main handler delivers the failure on the main thread, not on the
            // caller's thread.
            ThreadHelper.mainHandler.post(LoadFailureTask(callback))
        }
    }

    /**
     * For example, adType 2 with slotId "100" gives "Splash100"; a type outside 1 to 6 returns an
     * empty key without the slot id.
     */
    fun buildSlotKey(adType: Int, slotId: String): String {
        return when (adType) {
            1 -> "FeedExpress" + slotId
            2 -> "Splash" + slotId
            3 -> "Banner" + slotId
            4 -> "Interstitial" + slotId
            5 -> "Reward" + slotId
            6 -> "Native" + slotId
            else -> ""
        }
    }
}
