package com.selvavio.ad.pkg

/** Hears a plugin's install (start, success, failure) and, when invoked, whether it was loaded. */
interface PluginCallback : (Boolean, PluginManager2) -> Unit {
    fun onInstallStart() {}

    fun onInstallSuccess() {}

    fun onInstallFail() {}

    override fun invoke(loaded: Boolean, manager: PluginManager2) {}
}
