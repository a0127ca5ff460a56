package com.selvavio.ad.pkg

/** An SY ad handed to the host (a feed ad, a reward video): its session, and which of its events were reported. */
open class AdData(val adModel: AdSession) {

    val adInfo: AdSession
        get() = adModel

    /** Whether the ad was shown ("adshow" reported). */
    var isDisplayed = false
        private set

    private val reported = HashSet<String>()

    /** Notes the event ("adload", "adshow") once it is reported. */
    fun shouldReport(report: Boolean, event: String) {
        if (report && reported.add(event) && event == "adshow") {
            isDisplayed = true
        }
    }

    open fun destroy() {
        adModel.destroyed = true
    }
}
