/*
 * Wraps a single redirect URL string in an immutable data class.
 */
package io.bithumb.android.model.remote

data class RedirectUrl(
    val redirectUrl: String
)
