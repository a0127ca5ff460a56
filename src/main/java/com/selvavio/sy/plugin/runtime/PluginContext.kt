/*
 * Gives plugin code a Context built over the host context. The theme wrappers are stripped from
 * the base, but the host theme id is kept. Resources, assets, application info and the class
 * loader come from the plugin, and so does the layout inflater, which gets a plugin-aware factory.
 * As a result, plugin classes and resources resolve inside inflated views. The package manager
 * comes from the original context. The application context is resolved lazily and cached once it
 * is a PluginApplication. Activities started through this context get the plugin class loader set
 * for their extras.
 */
package com.selvavio.sy.plugin.runtime

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.selvavio.ad.pkg.ContextWrapperFactory
import com.selvavio.ad.pkg.Logger2
import com.selvavio.ad.pkg.PluginLayoutFactory
import com.selvavio.ad.pkg.PluginManager2
import com.selvavio.ad.pkg.ReflectUtils

open class PluginContext : PluginContextBase {

    var inflater: LayoutInflater? = null
    var pluginApplication: PluginApplication? = null

    var originContext: Context? = null
    var plugin: PluginManager2? = null
    var pluginClassLoader: ClassLoader? = null

    constructor() : super()

    /**
     * The superclass receives the host context with every theme wrapper removed, plus the theme
     * resource id read from the original, so no theme is lost; a null plugin throws at the !!
     * below.
     */
    constructor(context: Context?, plugin: PluginManager2?, flag: Boolean) : super(getContextWithoutTheme(context), getThemeResourceId(context)) {
        this.originContext = context
        this.plugin = plugin
        this.pluginClassLoader = plugin!!.getClassLoader()
    }

    /**
     * For example, bizKey "abc" gives the tag "AdPlugin_abc"; without a plugin the tag is null.
     */
    override fun getLogTag(): String? {
        val p = this.plugin ?: return null
        return "AdPlugin_" + p.bizKey
    }

    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        return super.bindService(intent, connection, flags)
    }

    /**
     * The order is: the cached PluginApplication, then the original context if it is itself one,
     * then a wrapper built by the factory from the original's application context and the plugin's
     * bizKey. The wrapper is cached only if it is a PluginApplication, so any other result is
     * rebuilt on each call.
     */
    override fun getApplicationContext(): Context? {
        if (this.pluginApplication != null) {
            return this.pluginApplication!!
        }

        val context: Context? = this.originContext
        if (Logger2.debugEnabled) {
            Logger2.logger.log("context1=" + context + ", context.getApplicationContext()=" + context!!.applicationContext)
        }

        if (context is PluginApplication) {
            val p = context as PluginApplication
            this.pluginApplication = p
            return p
        }

        val wrappedContext: Context? = ContextWrapperFactory.factory.create(context!!.applicationContext, this.plugin!!.bizKey)
        if (Logger2.debugEnabled) {
            Logger2.logger.log("context2=" + wrappedContext)
        }
        if (wrappedContext is PluginApplication) {
            this.pluginApplication = wrappedContext
        }
        return wrappedContext
    }

    /**
     * Falls back to the base context when there is no plugin, no plugin resources or no
     * application info in them.
     */
    override fun getApplicationInfo(): ApplicationInfo {
        val p = this.plugin
        if (p != null) {
            val resources = p.pluginResources
            resources?.applicationInfo?.let {
                return it
            }
        }
        return super.getApplicationInfo()
    }

    override fun getAssets(): AssetManager {
        this.plugin?.getResources()?.let {
            return it.assets
        }
        return super.getAssets()
    }

    /**
     * Returns the plugin's dexLoader, not the pluginClassLoader field; getSystemService below uses
     * this loader for the layout factory.
     */
    override fun getClassLoader(): ClassLoader? {
        return this.plugin!!.dexLoader
    }

    override fun getPackageManager(): PackageManager {
        val context: Context? = this.originContext
        if (context != null) {
            return context.packageManager
        }
        return super.getPackageManager()
    }

    /**
     * Taken from getApplicationInfo, so it is the plugin's package whenever the plugin resources
     * supply application info.
     */
    override fun getPackageName(): String {
        return applicationInfo.packageName
    }

    override fun getResources(): Resources {
        this.plugin?.getResources()?.let {
            return it
        }
        return super.getResources()
    }

    /**
     * The inflater is cloned into this context once and reused. The clone's existing factory2 is
     * wrapped, so PluginLayoutFactory can delegate to it while loading view classes through the
     * plugin loader. Every other service name goes straight to the base context.
     */
    override fun getSystemService(str: String): Any? {
        if ("layout_inflater" == str) {
            if (this.inflater == null) {
                val inflater = super.getSystemService(str) as LayoutInflater
                val cloned: LayoutInflater? = inflater.cloneInContext(this)
                val classLoader = this.classLoader
                if (Logger2.debugEnabled) {
                    Logger2.logger.log("inflater=" + cloned + ", pluginClassLoader=" + classLoader)
                }
                cloned?.factory2 = PluginLayoutFactory(cloned?.factory2, classLoader)
                this.inflater = cloned
            }
            return this.inflater
        }
        return super.getSystemService(str)
    }

    /**
     * Routed through the two-argument overload so that the extras class loader is always set.
     */
    override fun startActivity(intent: Intent?) {
        startActivity(intent, null)
    }

    override fun startService(service: Intent?): ComponentName? {
        return super.startService(service)
    }

    override fun stopService(name: Intent?): Boolean {
        return super.stopService(name)
    }

    /**
     * Starts the activity without setting the extras class loader.
     */
    fun superStartActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)
    }

    override fun unbindService(connection: ServiceConnection) {
        super.unbindService(connection)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        intent?.setExtrasClassLoader(this.pluginClassLoader)
        super.startActivity(intent, options)
    }

    companion object {
        @JvmStatic
        fun getContextWithoutTheme(context: Context?): Context? {
            var unwrapped = context
            while (unwrapped is ContextThemeWrapper) {
                unwrapped = unwrapped.baseContext
            }
            return unwrapped
        }

        @JvmStatic
        fun getThemeResourceId(context: Context?): Int {
            if (context is ContextThemeWrapper) {
                try {
                    val field = ReflectUtils.findField(context::class.java, "mThemeResource")
                    var themeResource: Any? = null
                    if (field != null) {
                        if (!field.isAccessible) {
                            field.isAccessible = true
                        }
                        try {
                            themeResource = field.get(context)
                        } catch (e: IllegalAccessException) {
                            Logger2.logger.log(e)
                        }
                    }
                    return themeResource as Int
                } catch (th: Throwable) {
                    Logger2.logger.log(th)
                    return 0
                }
            }
            return 0
        }
    }
}
