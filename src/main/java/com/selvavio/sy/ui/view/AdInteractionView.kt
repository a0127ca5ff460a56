package com.selvavio.sy.ui.view

import android.content.Context
import android.widget.FrameLayout

/** The interaction layer over an ad (close, expand, shake); tells its callback what the user did. */
open class AdInteractionView(context: Context) : FrameLayout(context) {

    /** Whether a shake of the device counts as a click. */
    var enableShake = true

    var callback: InteractionCallback.Listener? = null

    interface InteractionCallback {
        fun onAdClose()
        fun onAdInteraction()
        fun onAdExpand()
        fun onShakeDisabled()

        /** A callback that overrides only what it hears. */
        abstract class Listener : InteractionCallback {
            override fun onAdClose() {}
            override fun onAdInteraction() {}
            override fun onAdExpand() {}
            override fun onShakeDisabled() {}
        }
    }
}
