/*
 * Runs when the app goes to the background. If SdkConfig enables front/back logging, it tracks
 * sdk_app_backend with AppContextHolder's background count and foreground duration. It then passes
 * the same two values to each registered lifecycle listener.
 */
package com.selvavio.ad.pkg

/**
 * 应用回到后台时执行的任务
 */
object AppBackgroundTask : () -> Unit {

    override fun invoke() {

        if (SdkConfig.frontBackEventLogEnable) {
            val count: Int = AppContextHolder.backgroundCount
            val duration: Long = AppContextHolder.foregroundDuration
            // Tracking errors are swallowed so that the listeners below are still notified.
            try {
                val params = EventMap()
                params.put("count", count)
                params.put("duration", duration)
                Analytics.instance.track("sdk_app_backend", params)
            } catch (ignored: Throwable) {
            }
        }

        val applicationStatus = AppContextHolder
        for (listener in applicationStatus.lifecycles) {
            listener.onAppBackground(
                applicationStatus.backgroundCount,
                applicationStatus.foregroundDuration
            )
        }
    }
}
