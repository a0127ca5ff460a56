package com.selvavio.sy.plugin

import android.content.Context
import android.content.res.Resources
import com.selvavio.sy.api.SYAdInitConfig
import com.selvavio.sy.api.internal.IHostService

/** The entry class of a plugin that the host loads at run time (PluginConfig.entry). */
interface IAdPluginClient {
    fun init(context: Context, initConfig: SYAdInitConfig?, hostSdkVersion: Int, pluginPath: String, hostService: IHostService)

    fun onReady()

    fun unInit()

    fun setPluginResource(resources: Resources?)
}
