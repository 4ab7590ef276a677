/*
 * Holds one address record and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the seven fields in declaration order, and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class AssetWithdrawAddress (
        val address: String,
        val coinType: String,
        val createTime: Long,
        val extendParam: String?,
        val id: String,
        val mark: String?,
        val type: Int?
): Parcelable {
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<AssetWithdrawAddress> = object : Parcelable.Creator<AssetWithdrawAddress> {
            override fun createFromParcel(parcel: Parcel): AssetWithdrawAddress {
                // The !! forces address, coinType and id to be non-null, so a parcel holding null
                // in any of them throws here.
                return AssetWithdrawAddress(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        // a non-zero flag precedes the type value
                        if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<AssetWithdrawAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(coinType)
        parcel.writeLong(createTime)
        parcel.writeString(extendParam)
        parcel.writeString(id)
        parcel.writeString(mark)
        // The also block writes 1 before the outer call writes the value, so type 5 is written as
        // 1 then 5, and a null type as a single 0.
        parcel.writeInt(type?.also { parcel.writeInt(1) } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
