package com.selvavio.sy.plugin.runtime

import android.content.Context
import com.selvavio.ad.pkg.PluginManager2

/** A plugin's application context: the host application's, with the plugin's class loader and resources. */
class PluginApplication(context: Context, plugin: PluginManager2) : PluginContext(context, plugin, true)
