/*
 * Request body with three required strings and three optional ones that default to null, so
 * callers may leave out fiat, crypto and method.
 */
package io.bithumb.android.model.remote.body

data class BuyCryptoChannelBody(
    val type: String,
    val currency: String,
    val cryptoCurrency: String,
    val fiat: String? = null,
    val crypto: String? = null,
    val method: String? = null
) {
    override fun toString(): String {
        return "BuyCryptoChannelBody(type=$type, currency=$currency, cryptoCurrency=$cryptoCurrency, fiat=$fiat, crypto=$crypto, method=$method)"
    }

}
