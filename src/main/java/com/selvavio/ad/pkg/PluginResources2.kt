package com.selvavio.ad.pkg

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources

/**
 * A plugin's own resources and application info, read from its file as the package manager reads
 * an archive; both null when the file holds no Android package.
 */
class PluginResources2(path: String, context: Context) {
    var applicationInfo: ApplicationInfo? = null
    var resources: Resources? = null

    init {
        try {
            val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo
            if (info != null) {
                info.sourceDir = path
                info.publicSourceDir = path
                applicationInfo = info
                resources = context.packageManager.getResourcesForApplication(info)
            }
        } catch (t: Throwable) {
            Logger2.log(t)
        }
    }
}
