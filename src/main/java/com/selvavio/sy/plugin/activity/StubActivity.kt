package com.selvavio.sy.plugin.activity

import android.app.Activity
import android.app.DirectAction
import android.app.TaskStackBuilder
import android.app.assist.AssistContent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.PersistableBundle
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.SearchEvent
import com.selvavio.ad.pkg.Logger2
import com.selvavio.ad.pkg.PluginManager
import com.selvavio.sy.plugin.runtime.HostActivityDelegate
import com.selvavio.sy.plugin.runtime.PluginActivity
import java.util.function.Consumer

/**
 * The host's activity that a plugin's activity runs in (IHostService.startPluginActivity): it
 * loads the class that the extra EXTRA_ACTIVITY names from the plugin of EXTRA_BIZ_KEY, hands it
 * its callbacks and gives it the platform's handling of them. Without that plugin or class it
 * closes. Its siblings differ only in the manifest (orientation, launch mode, translucency).
 */
open class StubActivity : Activity(), HostActivityDelegate {

    var pluginActivity: PluginActivity? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = PluginManager.getPlugin(intent.getStringExtra(EXTRA_BIZ_KEY) ?: "")
        val className = intent.getStringExtra(EXTRA_ACTIVITY)
        try {
            if (manager == null || className == null) {
                throw ClassNotFoundException("plugin activity $className")
            }
            val loader = manager.getClassLoader() ?: javaClass.classLoader
            val activity = loader!!.loadClass(className).getDeclaredConstructor().newInstance() as PluginActivity
            activity.attachHost(this)
            activity.delegate = this
            activity.setHostActivity(this)
            activity.setPlugin(manager)
            pluginActivity = activity
            activity.onCreate(savedInstanceState)
        } catch (t: Throwable) {
            Logger2.log(t)
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        pluginActivity?.onPostCreate(savedInstanceState, persistentState) ?: super.onPostCreate(savedInstanceState, persistentState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        pluginActivity?.onSaveInstanceState(outState, outPersistentState) ?: super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return pluginActivity?.onSearchRequested(searchEvent) ?: super.onSearchRequested(searchEvent)
    }

    override fun onProvideAssistContent(outContent: AssistContent?) {
        pluginActivity?.onProvideAssistContent(outContent) ?: super.onProvideAssistContent(outContent)
    }

    override fun createNavigateUpTaskStack(builder: TaskStackBuilder) = super.onCreateNavigateUpTaskStack(builder)

    override fun getDirectActions(cancellationSignal: CancellationSignal, callback: Consumer<List<DirectAction>>) =
        super.onGetDirectActions(cancellationSignal, callback)

    override fun performDirectAction(actionId: String?, arguments: Bundle?, cancellationSignal: CancellationSignal, resultListener: Consumer<Bundle>) =
        super.onPerformDirectAction(actionId ?: "", arguments ?: Bundle(), cancellationSignal, resultListener)

    override fun postCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) =
        super.onPostCreate(savedInstanceState, persistentState)

    override fun prepareNavigateUpTaskStack(builder: TaskStackBuilder) = super.onPrepareNavigateUpTaskStack(builder)

    override fun provideAssistContent(outContent: AssistContent) = super.onProvideAssistContent(outContent)

    override fun provideKeyboardShortcuts(data: List<KeyboardShortcutGroup>, menu: Menu?, deviceId: Int) =
        super.onProvideKeyboardShortcuts(data, menu, deviceId)

    override fun restoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle) =
        super.onRestoreInstanceState(savedInstanceState, persistentState)

    override fun saveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle) =
        super.onSaveInstanceState(outState ?: Bundle(), outPersistentState)

    override fun searchRequested(searchEvent: SearchEvent): Boolean = super.onSearchRequested(searchEvent)

    override fun createWithPersistentState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) =
        super.onCreate(savedInstanceState, persistentState)

    companion object {
        /** The bizKey of the plugin whose activity runs here. */
        const val EXTRA_BIZ_KEY = "sy_plugin_biz_key"

        /** The class name of the plugin's activity (a PluginActivity). */
        const val EXTRA_ACTIVITY = "sy_plugin_activity"
    }
}

class StubLandscapeActivity : StubActivity()

class StubSingleTaskActivity : StubActivity()

class StubSingleTopActivity : StubActivity()

class StubTranslucentActivity : StubActivity()

class StubTranslucentLandscapeActivity : StubActivity()
