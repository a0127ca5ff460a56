/*
 * Runs when the app comes to the foreground. It tracks sdk_app_frontend with the foreground count
 * when front/back logging is enabled, then gives that count to each registered lifecycle listener.
 */
package com.selvavio.ad.pkg

/**
 * 应用进入前台时执行的任务
 */
object AppForegroundTask : () -> Unit {

    override fun invoke() {
        if (SdkConfig.frontBackEventLogEnable) {
            val count: Int = AppContextHolder.foregroundCount
            // A failing track is ignored, so listener notification still happens.
            try {
                val params = EventMap()
                params.put("count", count)
                Analytics.instance
                    .track("sdk_app_frontend", params)
            } catch (ignored: Throwable) {}
        }

        val applicationStatus = AppContextHolder
        for (listener in applicationStatus.lifecycles) {
            listener.onAppForeground(applicationStatus.foregroundCount)
        }
    }
}
