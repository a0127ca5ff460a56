package com.selvavio.ad.pkg

import com.selvavio.sy.api.AdBidLossInfo
import com.selvavio.sy.api.AdBidWinInfo

/** An SY ad handed to the host (a feed ad, a reward video): its session, which of its events were reported, its bid. */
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

    fun getEcpm(): Int = adModel.ecpm

    /** Usable until destroyed. */
    fun isValid(): Boolean = !adModel.destroyed

    /** Tells the ad's log that it won the host's auction, at that price. */
    fun notifyBidWin(info: AdBidWinInfo?) {
        val params = adModel.createEventParams()
        params.put("winprice", info?.price)
        Analytics.instance.track("sdk_ad_bid_win", params)
    }

    /** Tells the ad's log that it lost the host's auction, why, to whom and at what price. */
    fun notifyBidLoss(info: AdBidLossInfo?) {
        val params = adModel.createEventParams()
        if (info != null) {
            params.errorCode = info.type
            params.put("winprice", info.price)
            params.put("winadn", info.adnName)
        }
        Analytics.instance.track("sdk_ad_bid_fail", params)
    }
}
