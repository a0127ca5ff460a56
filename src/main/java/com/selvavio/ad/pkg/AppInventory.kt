package com.selvavio.ad.pkg

import android.content.pm.ApplicationInfo
import org.json.JSONArray

/** The apps the user installed (not the system's), by package name. */
object AppInventory {
    fun getApps(): JSONArray? {
        val context = AppContextHolder.appContext ?: return null
        val apps = JSONArray()
        try {
            for (info in context.packageManager.getInstalledApplications(0)) {
                if (info.flags and ApplicationInfo.FLAG_SYSTEM == 0) apps.put(info.packageName)
            }
        } catch (t: Throwable) {
            Logger2.log(t)
        }
        return apps
    }
}
