package com.selvavio.ad.pkg

import com.selvavio.sy.api.ad.AdError

/** Tells the callback that its load failed before it could start. */
class LoadFailureTask(private val callback: AdLoadCallback) : Runnable {
    override fun run() {
        callback.onAdError(AdError(AdError.ERROR_REQUEST_UNKNOWN))
    }
}
