/*
 * Holds a symbol's price and quantity precisions and its open time, which defaults to 0 when not
 * given.
 */
package io.bithumb.android.model.remote

data class SymbolConfig(val pricePrec: Int,
                        val quantityPrec: Int,
                        val openTime : Long = 0L)
