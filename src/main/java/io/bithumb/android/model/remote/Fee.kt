/*
 * Carries a named, typed fee amount across Android Parcels; writeToParcel and the Parcel
 * constructor must read and write fields in the same order, with a flag int ahead of the nullable
 * amount.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class Fee(
    val amount: Double?,
    val name: String?,
    val type: String?
) : Parcelable {
    /**
     * A 0 flag means the amount was null and no double follows it.
     */
    constructor(parcel: Parcel) : this(
        amount = parcel.run { if (readInt() == 0) null else readDouble() },
        name = parcel.readString(),
        type = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (amount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(amount)
            }
            writeString(name)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel): Fee {
            return Fee(parcel)
        }

        override fun newArray(size: Int): Array<Fee?> {
            return arrayOfNulls(size)
        }
    }

}
