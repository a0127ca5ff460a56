package com.selvavio.ad.pkg

import android.content.Context

/** One plugin update query: the plugin (type, its bizKey) and the newest version the host has of it. */
class UpdateRequest(val context: Context, val version: Int, val type: String) {
    /** Hears a newer plugin downloaded: its version and file. */
    var callback: ((Int, String) -> Unit)? = null
    var startTime = 0L
}
