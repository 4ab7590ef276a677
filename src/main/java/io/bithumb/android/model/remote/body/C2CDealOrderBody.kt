/*
 * Immutable value pairing an order number with two required integer fields, status and flag.
 */
package io.bithumb.android.model.remote.body

data class C2CDealOrderBody(
    val orderNum: String,
    val status: Int,
    val flag: Int
)
