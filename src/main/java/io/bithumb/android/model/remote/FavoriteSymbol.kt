/*
 * Pairs a coin with a market, joined and parsed as "coin-market" text.
 */
package io.bithumb.android.model.remote

data class FavoriteSymbol(
    val coinType: String,
    val marketType: String
) {
    val symbol : String
    get() = "$coinType-$marketType"

    constructor(symbol: String) : this(symbol.split("-"))

    /**
     * Fewer than two items throws; any extra items are ignored.
     */
    constructor(symbolList: List<String>) : this(symbolList[0], symbolList[1])
}
