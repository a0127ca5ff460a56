package com.selvavio.ad.pkg

import android.content.res.Resources

/** dp to pixels on this device's screen. */
object DensityUtil {
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
