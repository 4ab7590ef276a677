/*
 * Carries a payment method record and flattens it into a Parcel so it can pass between Android
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. The nullable id and the two entry lists are each preceded by a 1 or 0 presence flag, and
 * the lists also carry their size. Fee and limit entries are written and read by their own parcel
 * code.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val description: String?,
    val id: Int?,
    val logo_url: String?,
    val name: String?,
    val status: String?,
    val supported_coin: List<String>?,
    val supported_fiat: List<String>?,
    val transaction_fees: List<TransactionFee>?,
    val transaction_limits: List<TransactionLimit>?,
    val type: String?
) : Parcelable {
    /**
     * Any mismatch with the write order shifts every later read, so both sides must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0)
            mutableListOf<TransactionFee>().apply {
                // Reads the count and then that many entries; for example, flag 1 and count 2 give
                // a two-element list, while flag 0 gives null rather than an empty list.
                repeat(parcel.readInt()) {
                    this += TransactionFee.CREATOR.createFromParcel(parcel)
                }
            } else null,
        if (parcel.readInt() != 0)
            mutableListOf<TransactionLimit>().apply {
                repeat(parcel.readInt()) {
                    this += TransactionLimit.CREATOR.createFromParcel(parcel)
                }
            } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // A null id writes only the 0 flag, so the reader skips reading a value and restores null.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else parcel.writeInt(0)
        parcel.writeString(logo_url)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeStringList(supported_coin)
        parcel.writeStringList(supported_fiat)
        if (transaction_fees != null) {
            parcel.writeInt(1)
            parcel.writeInt(transaction_fees.size)
            transaction_fees.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        if (transaction_limits != null) {
            parcel.writeInt(1)
            parcel.writeInt(transaction_limits.size)
            transaction_limits.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
