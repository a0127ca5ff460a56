/*
 * A base banner container with a private callback that takes a SlideTouchListener, ignores it and
 * calls handleInteraction on the banner view.
 */
package com.selvavio.sy.adx.ad.banner.view

import android.content.Context
import com.selvavio.sy.adx.ui.view.AdxContainerView
import com.selvavio.ad.pkg.SlideTouchListener

abstract class AdxBaseBannerView(context: Context) : AdxContainerView(context) {

    private class OnCloseCallback(val view: AdxBaseBannerView) :
        Function1<SlideTouchListener, kotlin.Unit> {
        override fun invoke(slideTouchListener: SlideTouchListener) {
            view.handleInteraction()
        }
    }
}
