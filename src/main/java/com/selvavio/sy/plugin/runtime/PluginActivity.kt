/*
 * Base activity for plugin code. It keeps a host activity and a plugin manager that are set from
 * outside, and it forwards framework callbacks whose parameters are typed Any? to delegate after
 * casting them to their platform types. Most forwards use a safe call, so they do nothing when
 * delegate is null, and the argument is not even cast then. The keyboard-shortcut, search and
 * persistent-state onCreate forwards use !! and throw when there is no delegate. A cast to a
 * non-null type throws on a null or wrongly typed argument.
 */
package com.selvavio.sy.plugin.runtime

import android.app.Activity
import android.app.DirectAction
import android.app.PictureInPictureUiState
import android.app.TaskStackBuilder
import android.app.assist.AssistContent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.PersistableBundle
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.SearchEvent
import com.selvavio.ad.pkg.PluginManager2
import java.util.function.Consumer

abstract class PluginActivity : GeneratedPluginActivity() {

    /**
     * Null until setPlugin is called; the same holds for currentHostActivity and setHostActivity.
     */
    private var currentPlugin: PluginManager2? = null
    private var currentHostActivity: Activity? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    fun getHostActivity(): Activity? {
        return currentHostActivity
    }

    fun getPlugin(): PluginManager2? {
        return currentPlugin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The cast runs only when delegate is non-null; a null builder then throws, because the target
     * type is not nullable.
     */
    override fun onCreateNavigateUpTaskStack(taskStackBuilder: Any?) {
        delegate?.createNavigateUpTaskStack(taskStackBuilder as TaskStackBuilder)
    }

    override fun onGetDirectActions(cancellationSignal: Any?, consumer: Any?) {
        delegate?.getDirectActions(cancellationSignal as CancellationSignal, consumer as Consumer<List<DirectAction>>)
    }

    override fun onPerformDirectAction(actionId: String?, arguments: Bundle?, cancellationSignal: Any?, consumer: Any?) {
        delegate?.performDirectAction(actionId, arguments, cancellationSignal as CancellationSignal, consumer as Consumer<Bundle>)
    }

    override fun onPictureInPictureUiStateChanged(pictureInPictureUiState: Any?) {
        delegate?.onPictureInPictureUiStateChanged(pictureInPictureUiState as PictureInPictureUiState)
    }

    /**
     * A null persistentState is forwarded as null, since it is cast to a nullable PersistableBundle.
     */
    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: Any?) {
        delegate?.postCreate(savedInstanceState, persistentState as PersistableBundle?)
    }

    override fun onPrepareNavigateUpTaskStack(taskStackBuilder: Any?) {
        delegate?.prepareNavigateUpTaskStack(taskStackBuilder as TaskStackBuilder)
    }

    override fun onProvideAssistContent(assistContent: Any?) {
        delegate?.provideAssistContent(assistContent as AssistContent)
    }

    override fun onProvideKeyboardShortcuts(shortcutGroups: Any?, menu: Menu?, deviceId: Int) {
        // Throws when delegate is null, and the cast to List of KeyboardShortcutGroup is unchecked
        // at runtime.
        delegate!!.provideKeyboardShortcuts(shortcutGroups as List<KeyboardShortcutGroup>, menu, deviceId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: Any?) {
        // Unlike onPostCreate, the cast is to a non-nullable PersistableBundle, so a null
        // persistentState throws when a delegate is set; onSaveInstanceState below behaves the
        // same.
        delegate?.restoreInstanceState(savedInstanceState, persistentState as PersistableBundle)
    }

    override fun onSaveInstanceState(outState: Bundle?, persistentState: Any?) {
        delegate?.saveInstanceState(outState, persistentState as PersistableBundle)
    }

    override fun onSearchRequested(searchEvent: Any?): Boolean {
        // Always returns the delegate's answer; there is no fallback value when delegate is null.
        return delegate!!.searchRequested(searchEvent as SearchEvent)
    }

    fun setHostActivity(activity: Activity) {
        currentHostActivity = activity
    }

    fun setPlugin(plugin: PluginManager2) {
        currentPlugin = plugin
    }

    override fun setTheme(resid: Int) {
        delegate?.setTheme(resid)
    }

    override fun startActivities(intents: Array<Intent>?) {
        delegate?.startActivities(intents)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: Any?) {
        // Throws when delegate is null.
        delegate!!.createWithPersistentState(savedInstanceState, persistentState as PersistableBundle?)
    }
}
