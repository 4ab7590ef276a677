/*
 * Wraps a single coin type string so it can be passed between Android components as a Parcelable.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class AssetTransferCoinType(val coinType: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetTransferCoinType> {
        override fun createFromParcel(parcel: Parcel): AssetTransferCoinType {
            // The !! throws if the parcel carried a null string.
            return AssetTransferCoinType(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssetTransferCoinType?> {
            return arrayOfNulls(size)
        }
    }
}
