package com.selvavio.ad.pkg

import com.selvavio.sy.api.ad.AdError

/** Hears how a BaseAdLoader's load ended, on the main thread: the format's ad (a list for the feed and native formats), or the error. */
interface AdLoadCallback {
    fun onAdLoaded(ad: Any)

    fun onAdError(error: AdError)
}
