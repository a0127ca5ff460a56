package com.selvavio.ad.pkg

import android.util.Log

/** The SY layer's log: what its views do, and the errors that they catch. */
class ErrorLogger private constructor() {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    companion object {
        private const val TAG = "SYAd"
        val instance = ErrorLogger()
    }
}
