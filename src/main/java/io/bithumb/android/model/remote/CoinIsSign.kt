/*
 * Wraps one nullable flag, so a missing value stays distinct from false.
 */
package io.bithumb.android.model.remote

data class CoinIsSign(val isSign: Boolean?)
