/*
 * Holds a required order number and type; the nickname and up to three enclosures default to null
 * when left out.
 */
package io.bithumb.android.model.remote.body

data class C2CPaymentBody(
    val orderNum: String,
    val type: String,
    val nickName: String? = null,
    val enclosure1: String? = null,
    val enclosure2: String? = null,
    val enclosure3: String? = null
)
