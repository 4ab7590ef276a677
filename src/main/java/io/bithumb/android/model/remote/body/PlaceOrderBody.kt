/*
 * Order request fields, all private; price may be omitted, defaulting to null.
 */
package io.bithumb.android.model.remote.body

data class PlaceOrderBody(private val symbol: String, private val type: String, private val side: String, private val quantity: String, private val price: String? = null)
