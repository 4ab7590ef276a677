/*
 * Wraps the single origin order number of the order to cancel in an immutable value.
 */
package io.bithumb.android.model.remote.body

data class C2CCancelOrderBody(val originOrderNum: String)
