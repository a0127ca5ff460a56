package com.selvavio.ad.pkg

import android.content.Context
import android.content.Intent

/** Tells the app's other parts (a broadcast of ACTION_AD_SHOWN to the app, with the ad's key) that an ad was shown. */
object AdShowNotifier {
    const val ACTION_AD_SHOWN = "com.selvavio.sy.AD_SHOWN"

    fun onAdShown(context: Context?, key: String) {
        context?.sendBroadcast(Intent(ACTION_AD_SHOWN).setPackage(context.packageName).putExtra("key", key))
    }
}
