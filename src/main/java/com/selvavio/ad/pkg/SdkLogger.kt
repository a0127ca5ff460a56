package com.selvavio.ad.pkg

import android.util.Log

/** The SY layer's log of the errors that its helpers catch, and of what they do (Logger2). */
class SdkLogger private constructor() {
    fun logError(error: Throwable) {
        Log.e("SYAdSdk", error.toString(), error)
    }

    fun log(message: String) = Logger2.log(message)

    companion object {
        val instance = SdkLogger()

        /** Whether the detailed lines are logged (Logger2.enabled). */
        val debugEnabled: Boolean
            get() = Logger2.enabled

        val isEnabled: Boolean
            get() = Logger2.enabled

        fun d(message: String) = Logger2.log(message)

        fun d(error: Throwable) = Logger2.log(error)

        fun log(message: String) = Logger2.log(message)

        fun log(error: Throwable) = Logger2.log(error)
    }
}
