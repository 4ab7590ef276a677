/*
 * Holds a snapshot of a payment method attached to an order, with every field nullable, and
 * parcels it for passing between Android components. The nullable Long and Int fields are written
 * as an int presence flag, followed by the value only when it is present. The Parcel constructor
 * reads everything back in the same order, so reordering either side corrupts every later field.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class OrderPayTypeSnapshot(
    val account: String?,
    val branchOrNickname: String?,
    val createdTime: Long?,
    val id: String?,
    val idNumber: String?,
    val name: String?,
    val orderNum: String?,
    val status: Int?,
    val type: String?,
    val url: String?,
    val userId: String?,
    val wayKey: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(account)
            writeString(branchOrNickname)
            // For example, a null createdTime writes only 0, so the reader skips readLong and its
            // next readString returns id.
            if (createdTime != null) {
                writeInt(1)
                writeLong(createdTime)
            } else {
                writeInt(0)
            }
            writeString(id)
            writeString(idNumber)
            writeString(name)
            writeString(orderNum)
            if (status != null) {
                writeInt(1)
                writeInt(status)
            } else {
                writeInt(0)
            }
            writeString(type)
            writeString(url)
            writeString(userId)
            writeString(wayKey)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes it the static CREATOR field that Android uses to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<OrderPayTypeSnapshot> {
        override fun createFromParcel(parcel: Parcel): OrderPayTypeSnapshot {
            return OrderPayTypeSnapshot(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayTypeSnapshot?> {
            return arrayOfNulls(size)
        }
    }
}
