/*
 * Holds a status starting at -1; its lazily built shared instance is private to the companion.
 */
package com.dalrito.sdk

import kotlin.LazyThreadSafetyMode

class AdSdkHolder {
    var status: Int = -1

    companion object {
        private val instance: AdSdkHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdSdkHolder()
        }
    }
}
