/*
 * Holds a market symbol of the form first-second, splits it into its two halves on construction,
 * and builds the command strings for the ticker, order book and trade topics. It passes through
 * Android Parcels as the raw symbol string, which is split again when read back.
 */
package io.bithumb.android.trade.stream.model

import android.os.Parcel
import android.os.Parcelable

/**
 * BTC-KRW 형태 심볼
 */
data class SymbolPair(
        val symbol: String
) : Parcelable {
    val first: String
    val second: String

    init {
        // Only the first two dash-separated parts are kept, so "A-B-C" gives A and B; a symbol
        // with no dash makes pair[1] throw IndexOutOfBoundsException.
        val pair = symbol.split("-")
        first = pair[0]
        second = pair[1]
    }

    constructor(source: Parcel) : this(source.readString()!!)

    constructor(first: String, second: String) : this(symbol = "$first-$second")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toTickerCmd():String{
        return "TICKER:$symbol"
    }

    fun toOrderBookCmd():String{
        return "ORDERBOOK:$symbol"
    }

    fun toMarketTradeCmd():String{
        return "TRADE:$symbol"
    }

    override fun toString(): String {
        return symbol
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SymbolPair> = object : Parcelable.Creator<SymbolPair> {
            override fun createFromParcel(source: Parcel): SymbolPair {
                return SymbolPair(source)
            }

            override fun newArray(size: Int): Array<SymbolPair?> {
                return arrayOfNulls(size)
            }
        }
    }


}
