package com.selvavio.ad.pkg

/** Where the host's crash reports go; none unless one is set. */
object CrashHandler {
    var reporter: CrashReporter? = null
}
