/*
 * Holds one coin's fee rates, limits and deposit and withdraw status, and makes it Parcelable so
 * Android can pass it between components. writeToParcel writes the nine fields in constructor
 * order, and CREATOR reads them back in the same order, so the two must change together.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 手续费 Config
 */
@Parcelize
data class CoinFeeConfig(
        val depositStatus: String,
        val fullName: String,
        val makerFeeRate: Double,
        val minTxAmt: String,
        val minWithdraw: String,
        val name: String,
        val takerFeeRate: Double,
        val withdrawFee: String,
        val withdrawStatus: String
) : Parcelable {
    // Written by hand where the parcelize compiler plugin would generate it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings and doubles are interleaved, so moving or reordering any write makes every later
        // read pick up the wrong type.
        dest.writeString(depositStatus); dest.writeString(fullName); dest.writeDouble(makerFeeRate)
        dest.writeString(minTxAmt); dest.writeString(minWithdraw); dest.writeString(name)
        dest.writeDouble(takerFeeRate); dest.writeString(withdrawFee); dest.writeString(withdrawStatus)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinFeeConfig> {
            // Values are read in exactly the order writeToParcel wrote them; each !! throws if a
            // string comes back null.
            override fun createFromParcel(s: Parcel) = CoinFeeConfig(s.readString()!!, s.readString()!!, s.readDouble(),
                s.readString()!!, s.readString()!!, s.readString()!!, s.readDouble(), s.readString()!!, s.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CoinFeeConfig>(size)
        }
    }
}
