package com.selvavio.ad.pkg

import android.content.Context

/** The permission checks of the SY layer's views and requests. */
object InteractionViewFactory {
    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    fun checkPermission(context: Context, permission: String): Int = context.checkCallingOrSelfPermission(permission)
}
