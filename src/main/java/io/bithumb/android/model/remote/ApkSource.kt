/*
 * Parcelable holder of one download URL, written to and read from the parcel as a single string.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class ApkSource(val downloadUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApkSource> {
        override fun createFromParcel(parcel: Parcel): ApkSource {
            // readString() can return null, so !! throws here if the parcel held no string.
            return ApkSource(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApkSource?> {
            return arrayOfNulls(size)
        }
    }

}
