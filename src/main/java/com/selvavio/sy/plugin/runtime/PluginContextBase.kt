package com.selvavio.sy.plugin.runtime

import android.content.Context
import android.view.ContextThemeWrapper

/** A context of a plugin: the host's context under a theme, with the plugin's tag for its log lines. */
open class PluginContextBase : ContextThemeWrapper {
    constructor() : super()

    constructor(base: Context?, themeResId: Int) : super(base, themeResId)

    open fun getLogTag(): String? = null
}
