/*
 * Describes one coin's deposit details plus a mutable checked flag, and lets Android pass it
 * between components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR routes unparcelling through that constructor, so the two
 * must change together.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

data class CoinType(
        /**
         * 币种简称
         */
        val coinType: String?,

        /**
         * 充币标签是否开启
         */
        val memoState: Int?,

        /**
         * 充币标签名称
         */
        val memoName: String?,

        /**
         * 币种类型
         */
        val type: String?,

        /**
         * 主网映射
         */
        val regular: String?,
        /**
         * 代币地址
         */
        val contract: String?,

        var checked: Boolean,

        ) : Parcelable {
    /**
     * Parcel.readString returns null where a null string was written, so the nullable string
     * fields keep null across the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // a non-zero marker int precedes a present memoState
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinType)
        // memoState 5 is written as the ints 1 then 5, while null is written as a single 0, so the
        // reader consumes one or two ints here.
        if (memoState != null) {
            parcel.writeInt(1)
            parcel.writeInt(memoState)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(memoName)
        parcel.writeString(type)
        parcel.writeString(regular)
        parcel.writeString(contract)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinType> {
        override fun createFromParcel(parcel: Parcel): CoinType {
            return CoinType(parcel)
        }

        override fun newArray(size: Int): Array<CoinType?> {
            return arrayOfNulls(size)
        }
    }
}
