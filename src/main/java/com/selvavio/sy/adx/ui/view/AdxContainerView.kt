package com.selvavio.sy.adx.ui.view

import android.content.Context
import android.view.ViewGroup
import com.selvavio.ad.pkg.AdContainerView

/**
 * The container of an ad exchange (adx) ad: its interactions by code. A close (1) reports it and
 * takes the ad off the screen; an interaction (5) clicks it; the others (0, shake disabled 3,
 * expand 4) leave it as it is.
 */
open class AdxContainerView(context: Context) : AdContainerView(context, null, 0) {

    open fun handleInteraction(code: Int = 0) {
        when (code) {
            1 -> {
                reportClose()
                (parent as? ViewGroup)?.removeView(this)
            }
            5 -> showAd()
        }
    }
}
