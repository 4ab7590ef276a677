/*
 * Holds one loan asset record and passes it between Android components as a Parcelable, whose
 * write and read orders must match field for field.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import java.math.BigDecimal

@Parcelize
data class LoanAssetRecordBean(
        val time: Long,
        val amount: BigDecimal,
        val interestRemain: BigDecimal?,
        val coin: String,
        val borrowedRemain: BigDecimal?,
        val status: String,
        val type:Int):Parcelable {
    // Written by hand where the parcelize compiler plugin would generate it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go in constructor order, BigDecimals as Serializable; the two remaining-amount
        // values may be null.
        dest.writeLong(time); dest.writeSerializable(amount); dest.writeSerializable(interestRemain)
        dest.writeString(coin); dest.writeSerializable(borrowedRemain); dest.writeString(status); dest.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanAssetRecordBean> {
            // Reads mirror the write order; the cast on amount and the !! on coin and status throw
            // if the parcel holds null there.
            override fun createFromParcel(s: Parcel) = LoanAssetRecordBean(s.readLong(), s.readSerializable() as BigDecimal,
                s.readSerializable() as BigDecimal?, s.readString()!!, s.readSerializable() as BigDecimal?, s.readString()!!, s.readInt())
            override fun newArray(size: Int) = arrayOfNulls<LoanAssetRecordBean>(size)
        }
    }
}
