/*
 * Holds a price quote as nine nullable strings, covering coin and fiat amounts and codes, fees,
 * spot prices, payment method and type, and passes it between Android components through a Parcel.
 * writeToParcel and createFromParcel carry the fields strictly by position in constructor order,
 * so any added or reordered property must be changed in both places alike.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class Prices(
    val coin_amount: String?,
    val coin_code: String?,
    val fee_amount: String?,
    val fiat_amount: String?,
    val fiat_code: String?,
    val payment_method_id: String?,
    val spot_price_fee: String?,

    val spot_price_including_fee: String?,
    val type: String?
) : Parcelable {

    /**
     * writeString takes null directly, so absent fields come back as null without any presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin_amount)
        parcel.writeString(coin_code)
        parcel.writeString(fee_amount)
        parcel.writeString(fiat_amount)
        parcel.writeString(fiat_code)
        parcel.writeString(payment_method_id)
        parcel.writeString(spot_price_fee)
        parcel.writeString(spot_price_including_fee)
        parcel.writeString(type)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prices> {
        /**
         * The nine readString calls map to the constructor parameters purely by position, matching
         * the write order above.
         */
        override fun createFromParcel(parcel: Parcel): Prices {
            return Prices(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Prices?> {
            return arrayOfNulls(size)
        }
    }
}
