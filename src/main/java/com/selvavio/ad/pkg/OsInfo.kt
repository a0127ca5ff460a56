package com.selvavio.ad.pkg

/** The OS release that the requests send, read once. */
object OsInfo {
    var release: String? = null
}
