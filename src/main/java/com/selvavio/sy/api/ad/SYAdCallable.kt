package com.selvavio.sy.api.ad

/** An SY ad that hears what the host's mediation did with it (SYUnstableOuterApi): received, loaded, shown, clicked. */
interface SYAdCallable {
    fun onMediaReceiveAd(detail: MutableMap<String, Any?>)

    fun onMediaLoadAd(detail: Map<String, Any?>?)

    fun onMediaReceiveAdShow(detail: Map<String, Any?>?)

    fun onMediaReceiveAdClick(detail: Map<String, Any?>?)
}
