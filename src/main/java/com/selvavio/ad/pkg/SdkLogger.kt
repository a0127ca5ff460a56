package com.selvavio.ad.pkg

import android.util.Log

/** The SY layer's log of the errors that its helpers catch. */
class SdkLogger private constructor() {
    fun logError(error: Throwable) {
        Log.e("SYAdSdk", error.toString(), error)
    }

    companion object {
        val instance = SdkLogger()
    }
}
