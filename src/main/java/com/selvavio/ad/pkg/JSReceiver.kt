package com.selvavio.ad.pkg

/** What an ad's web content asks of the view that shows it. */
interface JSReceiver {
    fun isAdShown(): Boolean
}
