package com.selvavio.sy.core.download

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Who hears the downloads, by their URL. */
class SYDownloadNotifier private constructor() {

    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<SYDownloadListenerInner>>()

    fun register(url: String, listener: SYDownloadListenerInner) {
        listeners.getOrPut(url) { CopyOnWriteArrayList() }.addIfAbsent(listener)
    }

    fun unRegister(url: String, listener: SYDownloadListenerInner) {
        listeners[url]?.remove(listener)
    }

    fun notify(task: SYDownloadTask) {
        val url = task.url ?: return
        listeners[url]?.forEach { it.onDownloadStatus(task) }
    }

    companion object {
        private val notifier = SYDownloadNotifier()

        @JvmStatic
        fun getInstance(): SYDownloadNotifier = notifier
    }
}
