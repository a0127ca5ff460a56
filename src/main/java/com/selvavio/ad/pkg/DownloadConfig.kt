package com.selvavio.ad.pkg

import android.os.Parcel
import android.os.Parcelable

/** How the SY download service downloads: its connect and read timeout. Sent over IPC (SYDownloadProxy code 2). */
class DownloadConfig(val timeoutMillis: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeoutMillis)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadConfig> {
            override fun createFromParcel(source: Parcel) = DownloadConfig(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<DownloadConfig>(size)
        }
    }
}
