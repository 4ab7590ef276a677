/*
 * Describes a currency with a required code and optional metadata. It is written to a parcel field
 * by field so instances can cross Android intents or saved state.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class BaseCurrency(
    val code: String,
    val createdAt: String?,
    val id: String?,
    val name: String?,
    val precision: Int?,
    val type: String?,
    val updatedAt: String?
) : Parcelable {
    /**
     * Mirrors the order used by writeToParcel. readString()!! throws if code arrives null, which
     * the non-null property prevents when written here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(name)
        // An Int cannot carry null, so a 1 or 0 flag comes first: precision 8 writes 1 then 8, and
        // null writes only 0.
        precision?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseCurrency> {
        override fun createFromParcel(parcel: Parcel): BaseCurrency {
            return BaseCurrency(parcel)
        }

        override fun newArray(size: Int): Array<BaseCurrency?> {
            return arrayOfNulls(size)
        }
    }

}
