/*
 * Wraps one nullable form string, so callers must handle a missing value.
 */
package io.bithumb.android.model.remote

data class SimplexForm(
    val form: String?
)
