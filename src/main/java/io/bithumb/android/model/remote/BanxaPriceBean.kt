/*
 * Carries payment methods, prices and a spot price as a Parcelable so they can pass between
 * Android components. Each nested object is written behind a presence flag.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class BanxaPriceBean(
    val payment_methods: PaymentMethods?,
    val prices: Prices?,
    val spot_price: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 means the nested
     * object was null and nothing follows for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) PaymentMethods.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Prices.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payment_methods?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        prices?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(this.spot_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<BanxaPriceBean> {
        override fun createFromParcel(parcel: Parcel): BanxaPriceBean {
            return BanxaPriceBean(parcel)
        }

        override fun newArray(size: Int): Array<BanxaPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
