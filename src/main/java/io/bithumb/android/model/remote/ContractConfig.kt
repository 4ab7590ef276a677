/*
 * Holds a contract symbol with its maker and taker fee rates and makes it Parcelable.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class ContractConfig(
    val makerFeeRate: Double,
    val symbol: String,
    val takerFeeRate: Double,
) : Parcelable {

    /**
     * Reads double, string, double in the order writeToParcel writes them, so reordering either
     * side swaps the two rates; the !! throws if symbol was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(makerFeeRate)
        parcel.writeString(symbol)
        parcel.writeDouble(takerFeeRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractConfig> {
        override fun createFromParcel(parcel: Parcel): ContractConfig {
            return ContractConfig(parcel)
        }

        override fun newArray(size: Int): Array<ContractConfig?> {
            return arrayOfNulls(size)
        }
    }
}
