package com.selvavio.ad.pkg

import android.content.Context
import com.selvavio.sy.api.SYAdLoadParams

/** Loads the ads of one format (adType, as SlotAdLoader.buildSlotKey numbers them) for the params' slot. */
abstract class BaseAdLoader {
    abstract fun load(context: Context?, params: SYAdLoadParams, adType: Int, callback: AdLoadCallback)
}
