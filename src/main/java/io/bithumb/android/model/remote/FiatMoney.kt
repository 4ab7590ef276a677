/*
 * Holds a currency and its total amount as strings and makes them Parcelable by hand. The Parcel
 * constructor reads the fields in the order writeToParcel writes them. Both use !!, so a missing
 * value throws NullPointerException.
 */
package io.bithumb.android.model.remote

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FiatMoney(
    val currency: String,
    val total_amount: String
) : Parcelable {

    constructor(source: android.os.Parcel) : this(
        currency = source.readString()!!,
        total_amount = source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(currency)
        writeString(total_amount)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FiatMoney> = object : android.os.Parcelable.Creator<FiatMoney> {
            override fun createFromParcel(source: android.os.Parcel): FiatMoney = FiatMoney(source)
            override fun newArray(size: Int): Array<FiatMoney?> = arrayOfNulls(size)
        }
    }
}
