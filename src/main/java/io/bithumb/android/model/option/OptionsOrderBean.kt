/*
 * Holds one options position, with property names used as JSON keys by Gson, and lets it travel
 * between Android components as a Parcel. writeToParcel writes the constructor fields in
 * declaration order, and CREATOR reads them back in the same order, so both lists must change
 * together. optionName is set after construction and is not written, so a rebuilt copy has it
 * null.
 */
package io.bithumb.android.model.option

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionsOrderBean(
    val posId: String,
    val baseAsset: String,
    val direction: String,
    val maturity: Long,
    val amount: String,
    val strike: String,
    @SerializedName("redemptionAmount")
    val redemptionAmount: String,
    val pnl: String,
    val premium: String,
    val commission: String,
    val status: String,
    val multiple: String,
    val openTime: String,
    val closeTime: String,
    val settlementPrice: String,
) : Parcelable {

    // Set after construction; not part of equals, hashCode or the parcel
    var optionName: String? = null

    /**
     * The write order is the parcel layout: maturity is written with writeLong in fourth place,
     * and every other field is written with writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posId)
        parcel.writeString(baseAsset)
        parcel.writeString(direction)
        parcel.writeLong(maturity)
        parcel.writeString(amount)
        parcel.writeString(strike)
        parcel.writeString(redemptionAmount)
        parcel.writeString(pnl)
        parcel.writeString(premium)
        parcel.writeString(commission)
        parcel.writeString(status)
        parcel.writeString(multiple)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
        parcel.writeString(settlementPrice)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name when rebuilding the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<OptionsOrderBean> {
        /**
         * Reads mirror the write order; each !! throws if the parcel has a null string at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel): OptionsOrderBean {
            return OptionsOrderBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<OptionsOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
