/*
 * Keeps one PluginManager2 per business key and loads each key's plugin at most once, on a
 * background task. loadPlugin records the key and runs PluginLoadTask, which registers and
 * installs the manager; when the task completes, the load callback and every listener added for
 * that key are notified. The object's init hooks app-wide events: configuration changes are pushed
 * into each plugin's Resources, and going to the background runs checkPluginUpdate for the plugins
 * that have a context.
 */
package com.selvavio.ad.pkg

import android.content.Context
import android.content.res.Configuration
import com.selvavio.sy.api.internal.IAppLifecycle
import java.util.concurrent.ConcurrentHashMap

object PluginManager {

    // biz key -> manager
    internal val plugins: MutableMap<String, PluginManager2> = ConcurrentHashMap()
    /**
     * Keys whose load has been requested. Together with plugins, this blocks a second load for the
     * same key, even before the task has put its manager into plugins.
     */
    private val loadingKeys = mutableSetOf<String>()

    internal var initialized = false
    private val bizListeners = mutableMapOf<String, MutableList<PluginCallback>>()

    init {
        val configurationCallback = object : AppContextHolder.ConfigurationCallback {
            override fun onLowMemory() {
            }

            override fun onConfigurationChanged(newConfig: Configuration) {
                try {
                    // 同步更新各插件 Resources 的配置
                    for ((_, manager) in plugins) {
                        val context = manager.context
                        if (context != null) {
                            manager.pluginResources?.resources?.updateConfiguration(
                                newConfig,
                                context.resources.displayMetrics
                            )
                        }
                    }
                } catch (e: Throwable) {
                    SdkLogger.instance.logError(e)
                }
            }
        }
        AppContextHolder.configurationCallbacks.add(configurationCallback)

        AppContextHolder.instance.registerAppLifecycle(object : IAppLifecycle.Wrapper() {
            override fun onAppBackground(activityOpenCount: Int, durationMills: Long) {
                super.onAppBackground(activityOpenCount, durationMills)
                try {
                    for ((_, manager) in plugins) {
                        if (manager.context != null) {
                            manager.checkPluginUpdate()
                        }
                    }
                } catch (e: Throwable) {
                    SdkLogger.instance.logError(e)
                }
            }
        })
    }

    fun addListener(bizKey: String, listener: PluginCallback) {
        // Listeners are grouped by key and can be added before or after loadPlugin; a listener
        // added after onPostExecute has run is not called for that load.
        val listeners = bizListeners[bizKey] ?: mutableListOf<PluginCallback>().also {
            bizListeners[bizKey] = it
        }
        listeners.add(listener)
    }

    @Synchronized
    fun loadPlugin(context: Context, config: PluginConfig, callback: ((Boolean, PluginManager2) -> Unit)?) {
        // A null bizKey falls back to the same "" key, so all null-keyed configs share one slot.
        if (plugins.containsKey(config.bizKey ?: "") || !loadingKeys.add(config.bizKey ?: "")) {
            if (SdkLogger.debugEnabled) {
                SdkLogger.instance.log("multi load plugin ${config.bizKey}")
            }
            return
        }
        initialized = true
        TaskScheduler.instance.execute(PluginLoadTask(config, callback, context))
    }

    fun getPlugin(key: String): PluginManager2? {
        return plugins[key]
    }

    class PluginLoadTask(
        private val config: PluginConfig,
        private val callback: ((Boolean, PluginManager2) -> Unit)?,
        context: Context?
    ) : ContextAsyncTask<Void?, Void?, PluginManager2>(context) {

        override fun doInBackground(params: Void?): PluginManager2 {
            val manager = PluginManager2(config)
            // The manager is stored before installPlugin runs, so getPlugin can return it while
            // installation is still in progress.
            PluginManager.plugins[config.bizKey ?: ""] = manager
            manager.installPlugin(context!!)
            return manager
        }

        override fun onPostExecute(result: PluginManager2) {
            // A loadedVersion of 0 is reported as a failed load to both the callback and the
            // listeners.
            val loaded = result.loadedVersion != 0
            callback?.invoke(loaded, result)
            // 通知业务平台
            val listeners = bizListeners[config.bizKey]
            if (listeners != null) {
                for (listener in listeners) {
                    listener(loaded, result)
                }
            }
        }

    }
}
