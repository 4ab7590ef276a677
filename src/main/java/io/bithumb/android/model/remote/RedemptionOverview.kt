/*
 * Flattens redemption figures into a Parcel and rebuilds them, so writeToParcel and Creator must
 * use the same field order.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class RedemptionOverview(
    val days: Int,
    val redemptionCoefficient: String,
    val remainQuantity: String,
    val supportRedemption: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(days)
        parcel.writeString(redemptionCoefficient)
        parcel.writeString(remainQuantity)
        // The flag is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (supportRedemption) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RedemptionOverview> {
        override fun createFromParcel(parcel: Parcel): RedemptionOverview {
            return RedemptionOverview(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RedemptionOverview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedemptionOverview> = Creator()
    }
}
