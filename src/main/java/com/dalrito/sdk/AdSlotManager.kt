package com.dalrito.sdk

import android.util.SparseArray

import kotlin.LazyThreadSafetyMode

/**
 * 广告相关类管理
 */
open class AdSlotManager {
    var slots: SparseArray<AdSlot2>? = null
    var entries: ArrayList<AdEntry>? = null
    var views: SparseArray<CachedAdView>? = null
    /**
     * Null when slots is unset or holds nothing for showId.
     */
    fun getSlot(showId:Int): AdSlot2? = slots?.get(showId)



    companion object {

        // One shared instance, built on the first getInstance call. Its getter has a JVM name of its
        // own, so that it does not clash with getInstance.
        @get:JvmName("sharedInstance")
        private val instance: AdSlotManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdSlotManager()
        }

        fun getInstance() = instance
    }
}
