/*
 * Holds an order number plus a required integer flag in an immutable value.
 */
package io.bithumb.android.model.remote.body

data class C2CRemoveOrderBody(val orderNum: String, val flag: Int)
