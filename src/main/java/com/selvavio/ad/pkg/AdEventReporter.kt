/*
 * Sends ad lifecycle events for an AdSession to Analytics and, for clicks and shows, also fires
 * the session's tracking URLs as HTTP requests whose results are only logged. Load start, load,
 * click and show each set a flag on the session before doing any other work, so each is reported
 * at most once per session even if a later step throws. Shake info and cost have no such guard.
 * reportLoad stamps loadTime, which reportShow later turns into a duration. Each report method
 * catches Throwable and logs it, so reporting never passes an error to the caller.
 */
package com.selvavio.ad.pkg

import android.text.TextUtils
import com.selvavio.ad.pkg.MacroReplacer.MacroParams
import kotlin.math.abs

object AdEventReporter {

    /**
     * Logs the status or error of a show-tracking request and nothing more; one shared instance
     * serves every request, which works because it holds no state.
     */
    private class ShowCallback : HttpCallback {
        override fun onResponse(code: Int, headers: Map<String, String>?, data: String?) {
            Logger2.log("show code=" + code + ", data=" + data)
        }
        override fun onFailure(error: HttpError, message: String?) {
            Logger2.log("show code=" + error + ", msg=" + message)
        }
        companion object {
            val instance = ShowCallback()
        }
    }

    /**
     * Same as ShowCallback, but for click-tracking requests.
     */
    private class ClickCallback : HttpCallback {
        override fun onResponse(code: Int, headers: Map<String, String>?, data: String?) {
            Logger2.log("click code=" + code + ", data=" + data)
        }
        override fun onFailure(error: HttpError, message: String?) {
            Logger2.log("click code=" + error + ", msg=" + message)
        }
        companion object {
            val instance = ClickCallback()
        }
    }

    /**
     * The null and once-only checks sit inside the try, unlike the other methods; cbEmpty and
     * viewEmpty are recorded as extras on the load-start event.
     */
    fun reportLoadStart(session: AdSession?, cbEmpty: Boolean, viewEmpty: Boolean = false, extras: Map<*, *>? = null) {
        try {
            if (session == null || session.loadStartReported) return
            session.loadStartReported = true
            val aSlot = session.createEventParams()
            aSlot.putExtra("cbempty", cbEmpty)
            aSlot.putExtra("viewempty", viewEmpty)
            Analytics.instance().onEvent("sdk_ad_load_start", aSlot)
        } catch (e: Throwable) {
            Logger2.log(e)
        }
    }

    fun reportLoad(session: AdSession?) {
        if (session == null) return
        try {
            if (session.loadReported) return
            session.loadReported = true
            // loadTime is filled only when it is still zero, so a value set earlier is kept;
            // reportShow measures its duration from this stamp.
            if (session.loadTime == 0L) {
                session.loadTime = System.currentTimeMillis()
            }
            val aSlot = session.createEventParams()
            aSlot.putExtra("destroy", session.destroyed)
            Analytics.instance().onEvent("sdk_ad_load", aSlot)
        } catch (e: Throwable) {
            Logger2.log(e)
        }
    }

    /**
     * Builds macro values from the click, fires every click-tracking URL with them, then logs the
     * click event; clickByUser decides which coordinates are used.
     */
    fun reportClick(session: AdSession?, clickInfo: ClickInfo, clickByUser: Int) {
        if (session == null) return
        try {
            if (session.clickReported) return
            session.clickReported = true
            Logger2.log("click clickInfo=" + clickInfo)
            val params = MacroParams()
            params.width = clickInfo.width.toString()
            params.height = clickInfo.height.toString()
            // Maps clickByUser 1, 2 and 3 to the strings "0", "1" and "2"; any other value, such
            // as 0 or 4, becomes "3".
            params.clickType = if (clickByUser == 1) "0" else if (clickByUser == 2) "1" else if (clickByUser == 3) "2" else "3"
            
            // For type 1, both the down and up points take clickX() and clickY(), and downTime is
            // sent only here; abs of the truncated Int turns -12.7 into 12.
            if (clickByUser == 1) {
                params.downX = abs(clickInfo.clickX().toInt()).toString()
                params.downY = abs(clickInfo.clickY().toInt()).toString()
                params.upX = abs(clickInfo.clickX().toInt()).toString()
                params.upY = abs(clickInfo.clickY().toInt()).toString()
                params.downTime = clickInfo.downTime.toString()
            } else if (clickByUser == 3) {
                // Type 3 sends fixed -999 coordinates instead of a touch point.
                params.downX = "-999"
                params.downY = "-999"
                params.upX = "-999"
                params.upY = "-999"
                var reportShakeMacro = false
                // A config value other than "true", or an exception while reading it, leaves the
                // shake macros off.
                try {
                    reportShakeMacro = TextUtils.equals(session.getConfig("rep_shake_macro", "false"), "true")
                } catch (_: Throwable) { }
                if (reportShakeMacro) {
                    params.reportShake = true
                    val shakeInfo = clickInfo.shakeValues()
                    params.shakeX = shakeInfo.first
                    params.shakeY = shakeInfo.second
                    params.shakeZ = shakeInfo.third
                }
            } else {
                // Other types send the recorded down point and use clickX()/clickY() as the up
                // point, so a drag reports two different points.
                params.downX = abs(clickInfo.downX.toInt()).toString()
                params.downY = abs(clickInfo.downY.toInt()).toString()
                params.upX = abs(clickInfo.clickX().toInt()).toString()
                params.upY = abs(clickInfo.clickY().toInt()).toString()
            }
            
            params.calledMedia = if (session.calledMedia) "1" else "0"
            params.destroyed = if (session.destroyed) "1" else "0"

            Logger2.log("click macro=" + params)

            // Sends one request per click URL, each with its own macro-replaced URL, request type
            // 1 and the session headers when present; nothing waits for these requests or retries
            // them.
            val config = session.tracking
            if (config != null) {
                val urls = config.clickUrls
                if (urls != null) {
                    for (url in urls) {
                        val realUrl = MacroReplacer.replace(params, url)
                        val request = HttpRequest(realUrl)
                        request.requestType = 1
                        val cookie = session.headers()
                        if (cookie != null) request.addHeaders(cookie)
                        request.execute(ClickCallback.instance)
                    }
                }
            }
            
            val aSlot = session.createEventParams()
            // The event carries the raw clickByUser value, not the mapped string sent in the
            // macros.
            aSlot.clickType = clickByUser
            aSlot.renderMode = session.renderMode()
            aSlot.templateId = session.templateId
            aSlot.putExtra("actiontype", session.actionType)
            aSlot.putExtra("", session.isShakeAd())
            aSlot.putExtra("sensitivity", session.sensitivity())
            aSlot.putExtra("mode", session.mode())
            aSlot.putExtra("hitcount", session.hitCount())
            aSlot.putExtra("destroy", session.destroyed)
            aSlot.putExtra("calledmedia", session.calledMedia)
            aSlot.putExtra("touchclick", session.isTouchClick())
            aSlot.putExtra("shakev", session.shakeVersion())
            Analytics.instance().onEvent("sdk_ad_click", aSlot)
                
        } catch (e: Throwable) {
            Logger2.log(e)
        }
    }

    /**
     * Fires each show-tracking URL, records the show event with the time since load, then notifies
     * AdShowNotifier; isRepair is only passed through as an extra.
     */
    fun reportShow(session: AdSession?, isRepair: Boolean) {
        if (session == null) return
        try {
            if (session.showReported) return
            session.showReported = true

            val config = session.tracking
            if (config != null) {
                val urls = config.showUrls
                if (urls != null) {
                    for (url in urls) {
                        val params = MacroParams()
                        params.adId = session.adId.toString()
                        params.calledMedia = if (session.calledMedia) "" else ""
                        params.destroyed = if (session.destroyed) "1" else "0"
                        
                        val replacements = listOf(
                            "" to params.adId,
                            "__ASLOT_DTY__" to params.destroyed,
                            "" to params.calledMedia
                        )
                        
                        // A null URL becomes empty and skips the replacement loop, but it is still
                        // requested.
                        var realUrl = url ?: ""
                        if (realUrl.isNotEmpty()) {
                            for ((from, to) in replacements) {
                                // Empty keys are skipped because String.replace with an empty
                                // target would insert the value between every character.
                                if (from.isNotEmpty()) realUrl = realUrl.replace(from, to)
                            }
                        }
                        
                        val request = HttpRequest(realUrl)
                        request.requestType = 4
                        val cookie = session.headers()
                        if (cookie != null) request.addHeaders(cookie)
                        request.execute(ShowCallback.instance)
                    }
                }
            }
            
            val aSlot = session.createEventParams()
            // Duration is left unset when loadTime was never stamped; with loadTime 1000 and now
            // 3500, it is 2500 ms.
            if (session.loadTime != 0L) {
                aSlot.duration = System.currentTimeMillis() - session.loadTime
            }
            aSlot.putExtra("repair", isRepair)
            aSlot.putExtra("destroy", session.destroyed)
            aSlot.putExtra("calledmedia", session.calledMedia)
            // creativeId falls back to empty when the session has no adInfo.
            aSlot.creativeId = session.adInfo?.creativeId ?: ""
            Analytics.instance().onEvent("sdk_ad_show", aSlot)

            // Runs after the analytics event in the same try, so a throw above also skips this
            // notification.
            AdShowNotifier.onAdShown(AppContextHolder.appContext, session.showKey())

        } catch (e: Throwable) {
            Logger2.log(e)
        }
    }

    /**
     * No once-only flag here, so each call sends another shake-info event; with a null ext, the
     * event has no shake extras.
     */
    fun reportShakeInfo(session: AdSession?, ext: Map<String, String>?) {
        if (session == null) return
        try {
            val aSlot = session.createEventParams()
            if (ext != null) {
                // A missing or non-numeric "shake" value is sent as hit 0.
                aSlot.putExtra("hit", ext["shake"]?.toIntOrNull() ?: 0)
                aSlot.putExtra("orithresholdone", ShakeThresholds.parse(ext[""]) ?: "")
                aSlot.putExtra("orithresholdtwo", ShakeThresholds.parse(ext[""]) ?: "")
                aSlot.putExtra("orithresholdthree", ShakeThresholds.parse(ext[""]) ?: "")
                // A threshold that is missing, or that ShakeThresholds.parse returns null for, is
                // sent as an empty string.
                aSlot.putExtra("orifilterthresholdone", ShakeThresholds.parse(ext["oriFilterAccMax"]) ?: "")
                aSlot.putExtra("orifilterthresholdtwo", ShakeThresholds.parse(ext["oriFilterAccSecond"]) ?: "")
                aSlot.putExtra("orifilterthresholdthree", ShakeThresholds.parse(ext["oriFilterAccThird"]) ?: "")
                aSlot.putExtra("threshold", ShakeThresholds.parse(ext["maxDiffAcc"]) ?: "")
            }
            Analytics.instance().onEvent("sdk_ad_shake_info", aSlot)
        } catch (e: Throwable) {
            Logger2.log(e)
        }
    }

    /**
     * Sends the caller's cost as the duration, together with the session's real and network costs
     * and its click and render details; there is no guard, so every call sends an event.
     */
    fun reportCost(session: AdSession?, cost: Long) {
        if (session == null) return
        try {
            val aSlot = session.createEventParams()
            aSlot.duration = cost
            aSlot.putExtra("realcost", session.realCost)
            aSlot.putExtra("netcost", session.netCost)
            aSlot.clickType = session.clickType
            aSlot.renderMode = session.renderMode()
            aSlot.templateId = session.templateId
            aSlot.putExtra("actiontype", session.actionType)
            aSlot.putExtra("", session.isShakeAd())
            aSlot.putExtra("sensitivity", session.sensitivity())
            aSlot.putExtra("mode", session.mode())
            aSlot.putExtra("hitcount", session.hitCount())
            aSlot.putExtra("shakev", session.shakeVersion())
            Analytics.instance().onEvent("", aSlot)
        } catch (e: Throwable) {
            Logger2.log(e)
        }
    }
}
