package com.selvavio.ad.pkg

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.selvavio.sy.api.internal.IAppLifecycle
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host app's context for the SY layer, and its state: whether an activity of it is started
 * (foreground), for how long, and who hears it come and go and its configuration change.
 */
object AppContextHolder {

    interface ConfigurationCallback {
        fun onLowMemory()

        fun onConfigurationChanged(newConfig: Configuration)
    }

    val instance: AppContextHolder
        get() = this

    var appContext: Context? = null
        private set

    /** One id per process run, sent with every event. */
    val sessionId: String = UUID.randomUUID().toString().replace("-", "")

    val configurationCallbacks = CopyOnWriteArrayList<ConfigurationCallback>()
    val lifecycles = CopyOnWriteArrayList<IAppLifecycle>()

    var isAppOnForeground = false
        private set
    private var startedActivities = 0
    private var openedActivities = 0
    private var foregroundSince = 0L

    /** The activities open when the app came to the foreground, or went to the background. */
    val foregroundCount: Int
        get() = openedActivities

    val backgroundCount: Int
        get() = openedActivities

    /** How long the app was last in the foreground (ms). */
    var foregroundDuration = 0L
        private set

    fun getContext(): Context? = appContext

    fun isForeground(): Boolean = isAppOnForeground

    fun registerAppLifecycle(lifecycle: IAppLifecycle) {
        if (!lifecycles.contains(lifecycle)) {
            lifecycles.add(lifecycle)
        }
    }

    /** Keeps the application's context and starts following its activities; again for the same app does nothing. */
    @Synchronized
    fun init(context: Context) {
        val app = context.applicationContext ?: context
        if (appContext === app) {
            return
        }
        appContext = app
        startedActivities = 0
        openedActivities = 0
        isAppOnForeground = false
        if (app !is Application) {
            return
        }
        app.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                for (callback in configurationCallbacks) callback.onConfigurationChanged(newConfig)
            }

            override fun onLowMemory() {
                for (callback in configurationCallbacks) callback.onLowMemory()
            }
        })
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                openedActivities++
            }

            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) {
                    isAppOnForeground = true
                    foregroundSince = System.currentTimeMillis()
                    AppForegroundTask()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    isAppOnForeground = false
                    foregroundDuration = System.currentTimeMillis() - foregroundSince
                    AppBackgroundTask()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                openedActivities--
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
