/*
 * Wraps a map from string keys to Double rate values.
 */
package io.bithumb.android.model.remote

data class RateMapBean(
    val rateMap: Map<String, Double>
)
