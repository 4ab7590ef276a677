/*
 * Holds one boolean flag, signed, in an immutable data class.
 */
package io.bithumb.android.model.remote

data class SignLeverProtocolInfo(
    val signed: Boolean
)
