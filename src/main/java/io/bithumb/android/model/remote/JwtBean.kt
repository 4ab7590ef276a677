/*
 * Wraps one nullable jwt string, so callers must handle null.
 */
package io.bithumb.android.model.remote

data class JwtBean(
    val jwt: String?
)
