package com.selvavio.sy.core.download

import android.os.Parcel
import android.os.Parcelable

/**
 * A download of the SY download service: its id (remoteId), the ad slot it is for, its URL and
 * file, and how far it got. Sent over IPC (SYDownloadProxy).
 */
class SYDownloadTask(
    var remoteId: String?,
    var slotKey: String?,
    var url: String?,
    var filePath: String?
) : Parcelable {

    var status = STATUS_WAITING
    var downloadedBytes = 0L
    var totalBytes = 0L

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remoteId)
        dest.writeString(slotKey)
        dest.writeString(url)
        dest.writeString(filePath)
        dest.writeInt(status)
        dest.writeLong(downloadedBytes)
        dest.writeLong(totalBytes)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val STATUS_WAITING = 0
        const val STATUS_RUNNING = 1
        const val STATUS_DONE = 2
        const val STATUS_FAILED = 3
        const val STATUS_CANCELLED = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<SYDownloadTask> {
            override fun createFromParcel(source: Parcel): SYDownloadTask {
                val task = SYDownloadTask(source.readString(), source.readString(), source.readString(), source.readString())
                task.status = source.readInt()
                task.downloadedBytes = source.readLong()
                task.totalBytes = source.readLong()
                return task
            }

            override fun newArray(size: Int) = arrayOfNulls<SYDownloadTask>(size)
        }
    }
}
