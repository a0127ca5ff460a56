package com.selvavio.ad.pkg

/** Tells the ad's container that its click was handled (AdClickHelper). */
class ContainerClickListener(private val container: AdContainerView) : () -> Unit {
    override fun invoke() {
        container.onAdCallback()
    }
}
