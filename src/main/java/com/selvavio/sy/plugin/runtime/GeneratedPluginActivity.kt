package com.selvavio.sy.plugin.runtime

import android.content.Context
import android.os.Bundle
import android.view.Menu

/**
 * A plugin's activity: no platform activity, but a context over the host activity (a stub) that
 * hands it the platform's callbacks. Their newer types are passed as Any, so that the plugin's
 * class loads on every platform version; PluginActivity hands each on to the host (delegate).
 */
abstract class GeneratedPluginActivity : PluginContextBase() {

    var delegate: HostActivityDelegate? = null

    /** Puts the plugin activity over its host activity's context. */
    fun attachHost(host: Context) {
        attachBaseContext(host)
    }

    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onCreate(savedInstanceState: Bundle?, persistentState: Any?) {}
    open fun onPostCreate(savedInstanceState: Bundle?, persistentState: Any?) {}
    open fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: Any?) {}
    open fun onSaveInstanceState(outState: Bundle?, persistentState: Any?) {}
    open fun onCreateNavigateUpTaskStack(taskStackBuilder: Any?) {}
    open fun onPrepareNavigateUpTaskStack(taskStackBuilder: Any?) {}
    open fun onGetDirectActions(cancellationSignal: Any?, consumer: Any?) {}
    open fun onPerformDirectAction(actionId: String?, arguments: Bundle?, cancellationSignal: Any?, consumer: Any?) {}
    open fun onPictureInPictureUiStateChanged(pictureInPictureUiState: Any?) {}
    open fun onProvideAssistContent(assistContent: Any?) {}
    open fun onProvideKeyboardShortcuts(shortcutGroups: Any?, menu: Menu?, deviceId: Int) {}
    open fun onSearchRequested(searchEvent: Any?): Boolean = false
}
