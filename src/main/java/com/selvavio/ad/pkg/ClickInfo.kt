package com.selvavio.ad.pkg

/** Where and when the user touched an ad (down and up), the ad view's size, and the shake that clicked it, if any. */
class ClickInfo {
    var downX = 0f
    var downY = 0f
    var upX = 0f
    var upY = 0f
    var downTime = 0L
    var width = 0
    var height = 0
    var shakeInfo: ShakeInfo? = null

    fun reset() {
        downX = 0f
        downY = 0f
        upX = 0f
        upY = 0f
        downTime = 0L
    }

    /** Where the click landed: where the touch went up. */
    fun clickX(): Float = upX

    fun clickY(): Float = upY

    /** The shake's accelerations on the three axes, as text ("" without a shake). */
    fun shakeValues(): Triple<String, String, String> {
        val shake = shakeInfo ?: return Triple("", "", "")
        return Triple(shake.x.toString(), shake.y.toString(), shake.z.toString())
    }

    override fun toString(): String = "ClickInfo(down=$downX,$downY up=$upX,$upY at=$downTime size=${width}x$height)"
}
