package com.selvavio.ad.pkg

/**
 * One SY ad as it is shown: its ids and creative, the settings it came with, its tracking URLs,
 * and what has been reported of it (AdEventReporter reports each of load, show and click once).
 */
class AdSession(val adId: Long, val slotId: String?, val requestId: String?) {

    /** The ad's creative (its id, for the show event). */
    class AdInfo(val creativeId: String)

    /** The creative's look: its style's template. */
    class Creative(val style: Style)

    class Style(val template: Int)

    /** The URLs the ad's show and click are reported to; their macros are filled in (MacroReplacer). */
    class Tracking(val showUrls: List<String?>?, val clickUrls: List<String>?)

    var adInfo: AdInfo? = null
    var creative = Creative(Style(0))
    /** What the ad bid (cents). */
    var ecpm = 0
    var tracking: Tracking? = null
    /** The ad's settings (e.g. "rep_shake_macro", "shake_sensitivity"), as the ad server sent them. */
    var config: Map<String, String> = emptyMap()
    /** Headers (cookies) that its tracking requests carry. */
    var trackingHeaders: Map<String, String>? = null

    var templateId: String? = null
    var actionType = 0
    var clickType = -1
    var realCost = 0L
    var netCost = 0L

    /** The advertiser's name, and where the user's feedback on the ad goes. */
    var advertiserName: String? = null
    var feedbackUrl: String? = null
    var feedbackSubmitted = false
    /** The page a click opens, or the app a click downloads. */
    var landingUrl: String? = null
    var downloadInfo: DownloadTask? = null

    var loadTime = 0L
    var loadStartReported = false
    var loadReported = false
    var showReported = false
    var clickReported = false
    var destroyed = false
    /** Whether the host's mediation was told of the ad. */
    var calledMedia = false

    fun getConfig(key: String, default: String): String = config[key] ?: default

    fun headers(): Map<String, String>? = trackingHeaders

    fun renderMode(): Int = getConfig("render_mode", "0").toIntOrNull() ?: 0

    fun isShakeAd(): Boolean = getConfig("shake", "0") == "1"

    fun sensitivity(): String = getConfig("shake_sensitivity", "")

    fun mode(): String = getConfig("shake_mode", "")

    fun hitCount(): String = getConfig("shake_hit_count", "")

    fun isTouchClick(): Boolean = getConfig("touch_click", "0") == "1"

    fun shakeVersion(): String = getConfig("shake_version", "")

    /** The key that AdShowNotifier tells the ad's listeners by. */
    fun showKey(): String = "$slotId:$adId"

    /** The event of this ad: its ids, with the fields its reports add. */
    fun createEventParams(): EventMap {
        val params = EventMap()
        params.adId = adId.toString()
        params.slotId = slotId
        params.requestId = requestId
        return params
    }
}
