/*
 * Parcels a symbol with its list of accuracy strings, writing the list and then the symbol, and
 * reads them back in the same order.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class SpotConfig(
    val accuracy: List<String>,
    val symbol: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(accuracy)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpotConfig> {
        override fun createFromParcel(parcel: Parcel): SpotConfig {
            return SpotConfig(
                parcel.createStringArrayList() as ArrayList<String>,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpotConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotConfig> = Creator()
    }
}
