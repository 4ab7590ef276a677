/*
 * Holds a coin's display precision, reference USD price and fiat symbol, and parcels them field by
 * field in the order the Parcel constructor reads them back.
 */
package io.bithumb.android.model.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
参考价格
 */
data class CoinUnit(
        //币种
        val coinType: String,
        //prec(Integer)小数点精度
        @SerializedName("prec")
        val precision: Int,
        //参考美元价
        val refUsd: Double,

        //法币符号
        val faitSymbol: String
) : Parcelable {
    /**
     * Prefixes an already formatted amount with the fiat symbol and one space, so symbol "$" and
     * "1.50" give "$ 1.50".
     */
    fun formatCoinCharacter(format: String): String {
        return faitSymbol + " " + format
    }

    /**
     * The !! calls throw if a null string was written, since coinType and faitSymbol are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinType)
        parcel.writeInt(precision)
        parcel.writeDouble(refUsd)
        parcel.writeString(faitSymbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinUnit> {
        override fun createFromParcel(parcel: Parcel): CoinUnit {
            return CoinUnit(parcel)
        }

        override fun newArray(size: Int): Array<CoinUnit?> {
            return arrayOfNulls(size)
        }
    }
}
