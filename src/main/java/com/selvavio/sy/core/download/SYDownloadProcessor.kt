package com.selvavio.sy.core.download

import com.selvavio.ad.pkg.DownloadConfig
import com.selvavio.ad.pkg.Logger2
import com.selvavio.ad.pkg.TaskScheduler
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/** The SY download service's downloads: each task's file fetched off the main thread (its end told by SYDownloadNotifier), the tasks by id. */
class SYDownloadProcessor private constructor() {

    private var config = DownloadConfig(15_000)
    private val tasks = ConcurrentHashMap<String, SYDownloadTask>()

    fun setConfig(config: DownloadConfig) {
        this.config = config
    }

    /** Starts the task's download unless one of that id is already known. */
    fun add(task: SYDownloadTask) {
        val id = task.remoteId ?: return
        if (tasks.putIfAbsent(id, task) != null) {
            return
        }
        TaskScheduler.instance.execute { download(task) }
    }

    fun get(remoteId: String?): SYDownloadTask? = remoteId?.let { tasks[it] }

    fun find(remoteId: String?, slotKey: String?): SYDownloadTask? =
        get(remoteId) ?: tasks.values.firstOrNull { slotKey != null && it.slotKey == slotKey }

    fun cancel(remoteId: String?) {
        get(remoteId)?.let { synchronized(it) { if (it.status != SYDownloadTask.STATUS_DONE) it.status = SYDownloadTask.STATUS_CANCELLED } }
    }

    /** Cancels the task, forgets it and deletes its file. */
    fun delete(remoteId: String?) {
        cancel(remoteId)
        val task = remoteId?.let { tasks.remove(it) } ?: return
        task.filePath?.let { File(it).delete() }
    }

    /** Forgets the task, keeping its file. */
    fun remove(task: SYDownloadTask?) {
        task?.remoteId?.let { tasks.remove(it) }
    }

    private fun download(task: SYDownloadTask) {
        var connection: HttpURLConnection? = null
        try {
            synchronized(task) {
                if (task.status != SYDownloadTask.STATUS_CANCELLED) task.status = SYDownloadTask.STATUS_RUNNING
            }
            if (task.status == SYDownloadTask.STATUS_CANCELLED) {
                SYDownloadNotifier.getInstance().notify(task)
                return
            }
            connection = URL(task.url).openConnection() as HttpURLConnection
            connection.connectTimeout = config.timeoutMillis
            connection.readTimeout = config.timeoutMillis
            task.totalBytes = connection.contentLengthLong
            val file = File(task.filePath!!)
            file.parentFile?.mkdirs()
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (task.status == SYDownloadTask.STATUS_RUNNING) {
                        val n = input.read(buffer)
                        if (n < 0) {
                            task.status = SYDownloadTask.STATUS_DONE
                            break
                        }
                        output.write(buffer, 0, n)
                        task.downloadedBytes += n
                    }
                }
            }
            connection.disconnect()
            if (task.status == SYDownloadTask.STATUS_CANCELLED) {
                file.delete()
            }
        } catch (t: Throwable) {
            Logger2.log(t)
            task.status = SYDownloadTask.STATUS_FAILED
        } finally {
            connection?.disconnect()
        }
        SYDownloadNotifier.getInstance().notify(task)
    }

    companion object {
        private val processor = SYDownloadProcessor()

        fun instance(): SYDownloadProcessor = processor
    }
}
