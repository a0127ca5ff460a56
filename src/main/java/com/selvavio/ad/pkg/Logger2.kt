package com.selvavio.ad.pkg

import android.util.Log

/** The SY layer's log. enabled turns on its detailed lines (callers check it); errors are always logged. */
object Logger2 {
    private const val TAG = "SYAdSdk"

    @JvmStatic
    var enabled = false

    val debugEnabled: Boolean
        get() = enabled

    val instance: Logger2
        get() = this

    val logger: Logger2
        get() = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }
}
