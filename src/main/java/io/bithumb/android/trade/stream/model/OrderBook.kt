/*
 * Holds one symbol's order book as bid and ask maps keyed by BigDecimal (JSON keys "b" and "s"),
 * together with a version number and an isAll flag. It can be passed through a Parcel: the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR goes
 * through that constructor.
 */
package io.bithumb.android.trade.stream.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap

data class OrderBook constructor(
    @SerializedName("b") val bids: ConcurrentHashMap<BigDecimal, BigDecimal>,
    @SerializedName("s") val asks: ConcurrentHashMap<BigDecimal, BigDecimal>,
    val symbol: String,
    val ver: Long,
    val isAll: Boolean
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readSerializable() as ConcurrentHashMap<BigDecimal, BigDecimal>,
        source.readSerializable() as ConcurrentHashMap<BigDecimal, BigDecimal>,
        source.readString()!!,
        source.readLong(),
        1 == source.readInt()
    )

    val maxBuy: BigDecimal
    val maxSell: BigDecimal
    /**
     * This runs on every construction, including restoring from a Parcel. Values from both maps
     * are pooled, filtered, and averaged with FLOOR rounding, so maxBuy and maxSell always hold
     * the same number.
     */
    init {
        val bid = bids.values.toMutableList().apply {
            addAll(asks.values)
        }
        val priceList = bid.filterOverStandardDeviation(bid)
        maxBuy = priceList.average(RoundingMode.FLOOR)
        maxSell = maxBuy
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(bids)
        dest.writeSerializable(asks)
        dest.writeString(symbol)
        dest.writeLong(ver)
        // Stored as 1 or 0; the Parcel constructor treats only 1 as true.
        dest.writeInt(if (isAll) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBook> = object : Parcelable.Creator<OrderBook> {
            override fun createFromParcel(source: Parcel): OrderBook = OrderBook(source)
            override fun newArray(size: Int): Array<OrderBook?> = arrayOfNulls(size)
        }
    }
}
