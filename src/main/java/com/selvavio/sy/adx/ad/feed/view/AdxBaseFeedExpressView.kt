/*
 * A base feed express container whose nested callbacks turn user events into handleInteraction
 * calls on the view. OnCloseCallback maps a slide gesture to the no-argument call.
 * InteractionListener maps AdInteractionView events to numeric codes. ShakeStart tracks the ad's
 * shake settings when shaking starts.
 */
package com.selvavio.sy.adx.ad.feed.view

import android.content.Context
import com.selvavio.sy.adx.ui.view.AdxContainerView
import com.selvavio.ad.pkg.AdHolder
import com.selvavio.ad.pkg.AdWrapper
import com.selvavio.ad.pkg.Analytics
import com.selvavio.ad.pkg.SlideTouchListener
import com.selvavio.sy.ui.view.AdInteractionView

abstract class AdxBaseFeedExpressView(context: Context) : AdxContainerView(context) {

    class OnCloseCallback(val view: AdxBaseFeedExpressView) :
        Function1<SlideTouchListener, kotlin.Unit> {
        override fun invoke(slideTouchListener: SlideTouchListener) {
            view.handleInteraction()
        }
    }

    private class ShakeStart(view: AdxBaseFeedExpressView, val adHolder: AdHolder) :
        Function0<kotlin.Unit> {
        override fun invoke() {
            (adHolder as AdWrapper).detail?.let {
                try {
                    val detail = it.createEventParams()
                    detail.putExtra("sensitivity", it.sensitivity())
                    detail.putExtra("mode", it.mode())
                    detail.putExtra("hitcount", it.hitCount())
                    detail.putExtra("shakev", it.shakeVersion())
                    Analytics.instance().track("sdk_ad_shake_start", detail)
                } catch (th: Throwable) {
                }
            }
        }
    }

    private class InteractionListener(
        private val interactionView: AdInteractionView,
        private val view: AdxBaseFeedExpressView,
    ) : AdInteractionView.InteractionCallback.Listener() {

        override fun onAdClose() {
            // The codes are: close 1, shake disabled 3, expand 4, other interaction 5.
            view.handleInteraction(1)
        }

        override fun onAdInteraction() {
            view.handleInteraction(5)
        }

        override fun onAdExpand() {
            view.handleInteraction(4)
        }

        override fun onShakeDisabled() {
            view.handleInteraction(3)
            // Shake is switched off only after handleInteraction(3) returns, so that handler still
            // sees the earlier enableShake value.
            interactionView.enableShake = false
        }
    }
}
