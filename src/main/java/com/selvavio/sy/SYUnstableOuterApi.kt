/*
 * Gives aggregation SDK integrations static entry points that report events to Analytics and pass
 * ad lifecycle events to ads implementing SYAdCallable. Every method catches Throwable, so a
 * caller never sees an exception from reporting. A missing required argument is logged through
 * Logger2 as a NullPointerException and is not thrown. onMediaRequest returns an id that it tracks
 * as mdRequestId, and notifyBidLossNoRec tracks its requestId in that same field.
 */
package com.selvavio.sy

import com.selvavio.sy.api.AdBidLossInfo
import com.selvavio.sy.api.ad.ClientBiddingAd
import com.selvavio.sy.api.ad.SYAdCallable
import com.selvavio.ad.pkg.Analytics
import com.selvavio.ad.pkg.EventParams
import com.selvavio.ad.pkg.Logger2
import java.util.UUID

object SYUnstableOuterApi {

    /**
     * This reports Logger2.enabled, but the sout overloads below call Logger2.log without checking
     * it.
     */
    @JvmStatic
    fun enableSOUT() : Boolean = Logger2.enabled

    @JvmField
    var MEDIA_REQUEST_ID = "media_request_id"

    @JvmStatic
    fun sout(prompt: String) {
        Logger2.log(prompt)
    }

    @JvmStatic
    fun sout(prompt: Throwable) {
        Logger2.log(prompt)
    }

    /**
     * Success and failure share the event name sdk_third_agg_init; the success flag tells them
     * apart, and success always sends code 0 with an empty msg.
     */
    @JvmStatic
    fun onThirdAggSdkInitSuccess(aggsdk: String?, cost: Long) {
        if (aggsdk == null) {
            sout(NullPointerException("aggsdk must not be null"))
            return
        }
        try {
            val detail = EventParams()
            detail.putExtra("aggsdk", aggsdk)
            detail.putExtra("success", true)
            detail.putExtra("cost", cost)
            detail.putExtra("code", 0)
            detail.putExtra("msg", "")
            Analytics.instance().track("sdk_third_agg_init", detail)
        } catch (ignore: Throwable) {
        }
    }

    @JvmStatic
    fun onThirdAggSdkInitFail(aggsdk: String?, cost: Long, code: Int, msg: String?) {
        if (aggsdk == null) {
            sout(NullPointerException("aggsdk must not be null"))
            return
        }
        try {
            val detail = EventParams()
            detail.putExtra("aggsdk", aggsdk)
            detail.putExtra("success", false)
            detail.putExtra("cost", cost)
            detail.putExtra("code", code)
            // A null msg is tracked as an empty string, so the field is always present.
            detail.putExtra("msg", msg ?: "")
            Analytics.instance().track("sdk_third_agg_init", detail)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * JvmOverloads adds a Java overload without detail. A caller's map is changed in place: its
     * three timing keys are added or overwritten before the ad sees it.
     */
    @JvmStatic
    @JvmOverloads
    fun onReceiveAd(ad: ClientBiddingAd?, requestTime: Long, initSucTime: Long, receiveTime: Long
    , detail: MutableMap<String, Any?>? = null) {
        if (ad == null) {
            return
        }
        try {
            // Ads that do not implement SYAdCallable are skipped silently, without a log line.
            if (ad !is SYAdCallable) {
                return
            }
            sout("onReceiveAd")
            val mapright = detail ?: HashMap()
            mapright["aggrequesttime"] = requestTime
            mapright["agginitsuctime"] = initSucTime
            mapright["aggreceivertime"] = receiveTime
            ad.onMediaReceiveAd(mapright)
        } catch (ignore: Throwable) {
            sout(ignore)
        }
    }

    @JvmStatic
    fun onMediaLoad(ad: ClientBiddingAd?, detail: Map<String, Any?>?) {
        if (ad == null) {
            return
        }
        try {
            if (ad !is SYAdCallable) {
                return
            }
            // The detail map is handed over unchanged and may be null.
            ad.onMediaLoadAd(detail)
        } catch (ignore: Throwable) {
            sout(ignore)
        }
    }


    @JvmStatic
    fun onReceiveAdShow(ad: ClientBiddingAd?, detail: Map<String, Any?>?) {
        if (ad == null) {
            return
        }
        try {
            if (ad !is SYAdCallable) {
                return
            }
            ad.onMediaReceiveAdShow(detail)
        } catch (ignore: Throwable) {
            sout(ignore)
        }
    }

    @JvmStatic
    fun onReceiveAdClick(ad: ClientBiddingAd?, detail: Map<String, Any?>?) {
        if (ad == null) {
            return
        }
        try {
            if (ad !is SYAdCallable) {
                return
            }
            ad.onMediaReceiveAdClick(detail)
        } catch (ignore: Throwable) {
            sout(ignore)
        }
    }

    /**
     * Returns an empty string when aggsdk or slotId is null, or when the id cannot be built.
     * Otherwise the id is the UUID's 32 hex characters followed by the epoch seconds; a 10-digit
     * seconds value gives 42 characters.
     */
    @JvmStatic
    fun onMediaRequest(aggsdk: String?, slotId: String?, extra: Map<String, Any?>?) : String {
        if (aggsdk == null || slotId == null) {
            sout(NullPointerException("aggsdk and slotId must not be null"))
            return ""
        }
        val requestIdEncrypted: String
        try {
            // UUID without dashes followed by the current time in seconds
            val requestId = UUID.randomUUID().toString().replace("-", "")
            requestIdEncrypted = requestId + System.currentTimeMillis() / 1000
        } catch (ignore: Throwable) {
            sout(ignore)
            return ""
        }
        // A failure while tracking does not affect the returned id.
        try {
            val detail = EventParams()
            detail.putExtra("aggsdk", aggsdk)
            detail.slotId = slotId
            detail.mdRequestId = requestIdEncrypted
            extra?.forEach {
                // Extras whose value is null are dropped and not sent.
                it.value?.let { value -> detail.putExtra(it.key, value) }
            }
            Analytics.instance().track("sdk_media_req", detail)
        } catch (_: Throwable) {
        }
        return requestIdEncrypted
    }

    @JvmStatic
    fun notifyBidLossNoRec(lossinfo: AdBidLossInfo?, aggsdk: String?, requestId: String?, slotId: String?, cost: Long, extra: Map<String, Any?>?) {
        // A null lossinfo returns without logging, unlike the null checks on the ids below.
        if (lossinfo == null) {
            return
        }
        if (aggsdk == null || requestId == null || slotId == null) {
            sout(NullPointerException("aggsdk, requestId and slotId must not be null"))
            return
        }
        try {
            val detail = EventParams()
            detail.slotId = slotId
            detail.cost = cost
            detail.mdRequestId = requestId
            detail.putExtra("aggsdk", aggsdk)
            extra?.forEach {
                it.value?.let { value -> detail.putExtra(it.key, value) }
            }
            // The loss type is sent as the error code, and the winner's price and ad network name
            // go as extras.
            detail.errorCode = lossinfo.type
            detail.putExtra("winprice", lossinfo.price)
            detail.putExtra("winadn", lossinfo.adnName)
            Analytics.instance().track("sdk_ad_bid_fail_norec", detail)
        } catch (ignore: Throwable) {
        }
    }
}
