package com.selvavio.ad.pkg

import android.content.Context
import com.selvavio.sy.plugin.runtime.PluginApplication
import com.selvavio.sy.plugin.runtime.PluginContext

/**
 * Makes the contexts a plugin runs in: one application context for each plugin (by its bizKey,
 * made once), and a plugin context around any other context it hands over.
 */
object ContextWrapperFactory {

    val instance: ContextWrapperFactory
        get() = this

    val factory: ContextWrapperFactory
        get() = this

    private val applications = HashMap<String, PluginApplication>()

    /** The plugin's application context over the host's; the context itself while no plugin has that key. */
    @Synchronized
    fun create(context: Context, bizKey: String): Context? {
        applications[bizKey]?.let { return it }
        val plugin = PluginManager.getPlugin(bizKey) ?: return context
        val application = PluginApplication(context.applicationContext ?: context, plugin)
        applications[bizKey] = application
        return application
    }

    fun wrapperContext(obj: Any, bizKey: String): Context? {
        val context = obj as? Context ?: return null
        val plugin = PluginManager.getPlugin(bizKey) ?: return context
        return PluginContext(context, plugin, false)
    }
}
