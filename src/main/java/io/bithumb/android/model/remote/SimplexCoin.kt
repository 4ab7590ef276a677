/*
 * Pairs two nullable string lists, crypto and fiat, and either may be absent.
 */
package io.bithumb.android.model.remote

data class SimplexCoin(
    val crypto: List<String>?,
    val fiat: List<String>?
)
