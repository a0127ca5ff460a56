package com.selvavio.sy.plugin.runtime

import android.app.DirectAction
import android.app.PictureInPictureUiState
import android.app.TaskStackBuilder
import android.app.assist.AssistContent
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.PersistableBundle
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.SearchEvent
import java.util.function.Consumer

/** The host activity that a plugin activity runs in: the platform's own handling of each callback. */
interface HostActivityDelegate {
    fun createNavigateUpTaskStack(builder: TaskStackBuilder)
    fun getDirectActions(cancellationSignal: CancellationSignal, callback: Consumer<List<DirectAction>>)
    fun performDirectAction(actionId: String?, arguments: Bundle?, cancellationSignal: CancellationSignal, resultListener: Consumer<Bundle>)
    fun onPictureInPictureUiStateChanged(state: PictureInPictureUiState)
    fun postCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?)
    fun prepareNavigateUpTaskStack(builder: TaskStackBuilder)
    fun provideAssistContent(outContent: AssistContent)
    fun provideKeyboardShortcuts(data: List<KeyboardShortcutGroup>, menu: Menu?, deviceId: Int)
    fun restoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle)
    fun saveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle)
    fun searchRequested(searchEvent: SearchEvent): Boolean
    fun setTheme(resid: Int)
    fun startActivities(intents: Array<Intent>?)
    fun createWithPersistentState(savedInstanceState: Bundle?, persistentState: PersistableBundle?)
}
