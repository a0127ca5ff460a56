package com.selvavio.ad.pkg

/** Sends a crash of a plugin to the SDK's crash log (CrashHandler.reporter). */
interface CrashReporter {
    fun buildReport(throwable: Throwable, force: Boolean): String

    fun upload(report: String)
}
