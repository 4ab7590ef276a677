/*
 * Pairs the two integer settings coinLev and marketLev in one value.
 */
package io.bithumb.android.model.remote

data class CoinLeverConfig(
    val coinLev: Int,
    val marketLev: Int,
)
