/*
 * Carries the touch-down and touch-up coordinates of a click together with the ad's width and
 * height, and passes them through an Android Parcel.
 */
package com.dalrito.sdk

import android.os.Parcel
import android.os.Parcelable

data class AdClickInfo(
    var downX: Float = 0f,
    var downY: Float = 0f,
    var upX: Float = 0f,
    var upY: Float = 0f,
    var adWidth: Int = 0,
    var adHeight: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(downX)
        parcel.writeFloat(downY)
        parcel.writeFloat(upX)
        parcel.writeFloat(upY)
        parcel.writeInt(adWidth)
        parcel.writeInt(adHeight)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdClickInfo> {
        /**
         * Reads four floats and then two ints in the order writeToParcel writes them, so any
         * change to one side must be matched on the other.
         */
        override fun createFromParcel(parcel: Parcel): AdClickInfo = AdClickInfo(
            parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
            parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<AdClickInfo?> = arrayOfNulls(size)
    }
}
