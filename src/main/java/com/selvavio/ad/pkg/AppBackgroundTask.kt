package com.selvavio.ad.pkg

/**
 * 应用回到后台时执行的任务
 */
object AppBackgroundTask : () -> Unit {

    override fun invoke() {

        // Only the event depends on the flag; listeners below always run, and a reporting failure
        // is swallowed before reaching them.
        if (SdkConfig.frontBackEventLogEnable) {
            val count: Int = IApplicationStatus.backgroundCount
            // This is the time spent in the foreground, read as the app goes to the background.
            val duration: Long = IApplicationStatus.foregroundDuration
            try {
                val params = EventMap()
                params.put("count", count)
                params.put("duration", duration)
                EventParams.getInstance().reportEvent("sdk_app_backend", params)
            } catch (ignored: Throwable) {
            }
        }

        val applicationStatus = IApplicationStatus
        for (listener in applicationStatus.listeners) {
            // The values are read again here, not taken from the event above.
            listener.onAppBackground(
                applicationStatus.backgroundCount,
                applicationStatus.foregroundDuration
            )
        }
    }
}
