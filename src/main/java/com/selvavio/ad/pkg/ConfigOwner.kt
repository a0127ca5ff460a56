package com.selvavio.ad.pkg

/** Whose ad config ConfigSaveTask stores: its preferences file and keys, and the time it was fetched. */
interface ConfigOwner {
    /** The preferences file of the app's init. */
    val initId: String

    /** The key that keeps the config when its file cannot be written. */
    val configKeyMd5: String

    val configLastRefreshKey: String

    val currentTime: Long
}
