package com.selvavio.ad.pkg

import android.content.Context

/** The host app's package name and version name. */
object AppInfoProvider {
    val instance: AppInfoProvider
        get() = this

    fun packageName(context: Context?): String = context?.packageName ?: ""

    fun versionName(context: Context?): String {
        if (context == null) {
            return ""
        }
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (t: Throwable) {
            ""
        }
    }
}
