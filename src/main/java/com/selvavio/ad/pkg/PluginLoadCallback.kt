/*
 * Loads a plugin package when it is called with a version and a path. It acts only when
 * NetworkGate supports the context, no plugin is loaded yet and the version is nonzero. It reads
 * the package and checks that it is valid and of the same version. Then it resolves the install
 * path and dex directory and loads it. On success it swaps the manager's plugin client, stores the
 * loader, resources and version, and saves them to preferences. The nested listener pushes
 * configuration changes to the resources of every registered plugin manager.
 */
package com.selvavio.ad.pkg

import android.content.res.Configuration
import android.text.TextUtils

class PluginLoadCallback(private val manager: PluginManager2) : (Int, String) -> Unit {
    override fun invoke(version: Int, path: String) {
        // The loadedVersion == 0 check means only the first successful load takes effect. Once
        // loadedVersion is set, later calls do nothing.
        if (NetworkGate.isSupported(manager.context) && manager.loadedVersion == 0 && version != 0) {
            try {
                if (!TextUtils.isEmpty(path)) {
                    val context = manager.context
                    if (context != null) {
                        // pendingVersion is recorded before reading the package, so it stays set
                        // even if the load then fails.
                        manager.pendingVersion = version
                        val pluginPackage = manager.readPluginPackage(context, path, false)
                        // A missing, invalid or version-mismatched package is dropped without
                        // logging.
                        if (pluginPackage != null && pluginPackage.isValid() && pluginPackage.version == version) {
                            val pluginPath = pluginPackage.path
                            val installedPath = manager.resolvePluginPath(
                                manager.context!!,
                                pluginPath,
                                pluginPackage
                            )
                            val dexDir =
                                manager.getDexDir(installedPath)
                            val loadResult = manager.loadPlugin(
                                manager.context!!,
                                installedPath,
                                dexDir,
                                version,
                                4,
                                false
                            )
                            if (loadResult.success) {
                                try {
                                    // The previous client is uninitialised before it is replaced,
                                    // and the new one gets onReady right after assignment.
                                    if (manager.pluginClient != null) {
                                        manager.pluginClient!!.unInit()
                                    }
                                    manager.pluginClient = loadResult.pluginClient
                                    if (manager.pluginClient != null) {
                                        manager.pluginClient!!.onReady()
                                    }
                                    manager.dexLoader = loadResult.dexLoader
                                    manager.pluginResources = loadResult.resources
                                    manager.loadedVersion = loadResult.version
                                    // Keys are prefixed with bizKey. For example, bizKey "feed"
                                    // stores "feed_plugin_version", "feed_plugin_path" and
                                    // "feed_plugin_dex_path" in the same preferences file.
                                    PrefsStore.put(
                                        manager.context,
                                        manager.bizKey + "_plugin_version",
                                        loadResult.version,
                                        "sp_ystars_adsdk_plugin"
                                    )
                                    PrefsStore.put(
                                        manager.context,
                                        manager.bizKey + "_plugin_path",
                                        loadResult.pluginPath,
                                        "sp_ystars_adsdk_plugin"
                                    )
                                    PrefsStore.put(
                                        manager.context,
                                        manager.bizKey + "_plugin_dex_path",
                                        loadResult.optimizedDir,
                                        "sp_ystars_adsdk_plugin"
                                    )
                                    // Each component list is replaced only when the result has
                                    // one, so null leaves the manager's earlier list in place.
                                    if (loadResult.activities != null) {
                                        manager.pluginActivities = loadResult.activities!!
                                    }
                                    if (loadResult.services != null) {
                                        manager.pluginServices = loadResult.services!!
                                    }
                                    if (loadResult.receivers != null) {
                                        manager.pluginReceivers = loadResult.receivers!!
                                    }
                                    if (loadResult.providers != null) {
                                        manager.pluginProviders = loadResult.providers!!
                                    }
                                } catch (e: Throwable) {
                                    SdkLogger.log(e)
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                SdkLogger.log(e)
            }
        }
    }

    class PluginConfigListener : AppContextHolder.ConfigurationCallback {
        override fun onConfigurationChanged(newConfig: Configuration) {
            try {
                // Managers without a context, plugin resources or inner resources are skipped.
                // Each other one gets the new configuration with the host's display metrics.
                for (entry in PluginManager.plugins.entries) {
                    val pluginManager = entry.value
                    val hostContext = pluginManager.context ?: continue
                    val pluginResources = pluginManager.pluginResources ?: continue
                    val pluginRes = pluginResources.resources ?: continue
                    pluginRes.updateConfiguration(
                        newConfig,
                        hostContext.resources.displayMetrics
                    )
                }
            } catch (e: Throwable) {
                ErrorLogger.instance.logError(e)
            }
        }

        /**
         * Low-memory events are ignored.
         */
        override fun onLowMemory() {}
    }
}
