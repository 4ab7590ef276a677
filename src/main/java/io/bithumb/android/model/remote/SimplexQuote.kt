/*
 * Bundles a quote id with digital and fiat amounts and parcels them by delegating to each nested
 * type's own parcel code.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class SimplexQuote(
    val digital_money: DigitalMoney,
    val fiat_money: FiatMoney,
    val quote_id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested objects are written first, digital then fiat, and createFromParcel reads them
        // back in that sequence before the id.
        digital_money.writeToParcel(parcel, 0)
        fiat_money.writeToParcel(parcel, 0)
        parcel.writeString(quote_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimplexQuote> {
        override fun createFromParcel(parcel: Parcel): SimplexQuote {
            // Each nested CREATOR reads from the shared parcel, so its reads must match its own
            // writeToParcel exactly.
            return SimplexQuote(
                DigitalMoney.CREATOR.createFromParcel(parcel) as DigitalMoney,
                FiatMoney.CREATOR.createFromParcel(parcel) as FiatMoney,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SimplexQuote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimplexQuote> = Creator()
    }
}
