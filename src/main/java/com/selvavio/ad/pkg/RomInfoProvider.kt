package com.selvavio.ad.pkg

import android.os.Build

/** The ROM's build (its incremental version), or null when the platform gives none. */
object RomInfoProvider {
    class RomInfo(val version: String)

    fun getRomInfo(): RomInfo? {
        val version = Build.VERSION.INCREMENTAL
        return if (version.isNullOrEmpty()) null else RomInfo(version)
    }
}
