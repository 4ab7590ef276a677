/*
 * Wraps a nullable list of payment methods for passing in a Parcel. It writes a 1 or 0 presence
 * flag, then the list size, then each element in turn.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethods(
    val payment_methods: List<PaymentMethod>?
) : Parcelable {
    /**
     * Mirrors writeToParcel: flag 0 restores null, otherwise it reads the count and rebuilds each
     * PaymentMethod through its CREATOR, so an empty list comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            mutableListOf<PaymentMethod>().apply {
                repeat(parcel.readInt()) {
                    this += PaymentMethod.CREATOR.createFromParcel(parcel)
                }
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payment_methods != null) {
            parcel.writeInt(1)
            parcel.writeInt(payment_methods.size)
            payment_methods.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<PaymentMethods> {
        override fun createFromParcel(parcel: Parcel): PaymentMethods {
            return PaymentMethods(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethods?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethods> = Creator()
    }
}
