/*
 * The raw JSON form of an order book: buy and sell rows as lists of strings, and the version as
 * text rather than a number.
 */
package io.bithumb.android.trade.stream.model

import com.google.gson.annotations.SerializedName

data class OrderBookConverter(
    @SerializedName("b") val buys: List<List<String>>,
    @SerializedName("s") val sells: List<List<String>>,
    val symbol: String,
    val ver: String
)
