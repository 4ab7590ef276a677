/*
 * Holds C2C timing settings; each is nullable, with a default when omitted.
 */
package io.bithumb.android.model.remote

data class C2CTimeConfig(
    val dealTime: Int? = 0,
    val paymentTime: Int? = 0,
    val frozenTime: Int? = 24
)
