package com.selvavio.ad.pkg

/** The SY layer's switches: whether the app's coming to the foreground and going to the background is logged. */
object SdkConfig {
    var frontBackEventLogEnable = true
}
