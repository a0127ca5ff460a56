package com.selvavio.sy.core.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.selvavio.sy.SYDownloadProxy

/** The SY layer's download service: other processes reach its downloads through its binder (SYDownloadProxy). */
class SYDownloadService : Service() {

    /** What the binder's transaction codes call. */
    interface Api {
        fun addTask(task: SYDownloadTask?)
        fun queryTask(remoteId: String?, slotKey: String?): SYDownloadTask?
        fun getTask(remoteId: String?): SYDownloadTask?
        fun cancelTask(remoteId: String?)
        fun deleteTask(remoteId: String?)
        fun removeTask(task: SYDownloadTask?)
    }

    private class ApiBinder : SYDownloadProxy.Stub(), Api {
        private val processor = SYDownloadProcessor.instance()

        override fun addTask(task: SYDownloadTask?) {
            task?.let { processor.add(it) }
        }

        override fun queryTask(remoteId: String?, slotKey: String?) = processor.find(remoteId, slotKey)

        override fun getTask(remoteId: String?) = processor.get(remoteId)

        override fun cancelTask(remoteId: String?) = processor.cancel(remoteId)

        override fun deleteTask(remoteId: String?) = processor.delete(remoteId)

        override fun removeTask(task: SYDownloadTask?) = processor.remove(task)
    }

    private val binder = ApiBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
