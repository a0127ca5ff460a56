package com.selvavio.ad.pkg

/** Fills in the macros of an ad's tracking URL (each "__ASLOT_...__") with what the click or show gives. */
object MacroReplacer {

    class MacroParams {
        var adId = ""
        var width = ""
        var height = ""
        var clickType = ""
        var downX = ""
        var downY = ""
        var upX = ""
        var upY = ""
        var downTime = ""
        var reportShake = false
        var shakeX = ""
        var shakeY = ""
        var shakeZ = ""
        var calledMedia = ""
        var destroyed = ""

        override fun toString(): String =
            "MacroParams(size=${width}x$height type=$clickType down=$downX,$downY up=$upX,$upY destroyed=$destroyed)"
    }

    /** The URL with each macro that has a value replaced; macros without one (empty) stay. */
    fun replace(params: MacroParams, url: String): String {
        var result = url
        val values = mutableListOf(
            "__ASLOT_ADID__" to params.adId, "__ASLOT_W__" to params.width, "__ASLOT_H__" to params.height,
            "__ASLOT_CT__" to params.clickType, "__ASLOT_DX__" to params.downX, "__ASLOT_DY__" to params.downY,
            "__ASLOT_UX__" to params.upX, "__ASLOT_UY__" to params.upY, "__ASLOT_DT__" to params.downTime,
            "__ASLOT_CM__" to params.calledMedia, "__ASLOT_DTY__" to params.destroyed
        )
        if (params.reportShake) {
            values += listOf("__ASLOT_SX__" to params.shakeX, "__ASLOT_SY__" to params.shakeY, "__ASLOT_SZ__" to params.shakeZ)
        }
        for ((macro, value) in values) {
            if (value.isNotEmpty()) result = result.replace(macro, value)
        }
        return result
    }
}
