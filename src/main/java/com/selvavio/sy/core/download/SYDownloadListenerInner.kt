package com.selvavio.sy.core.download

/** Hears a download of the SY download service end (done, failed or cancelled). */
interface SYDownloadListenerInner {
    fun onDownloadStatus(task: SYDownloadTask)
}
