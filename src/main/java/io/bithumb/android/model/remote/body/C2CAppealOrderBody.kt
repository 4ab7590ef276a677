/*
 * Groups an appeal's origin order number and type with an optional reason and up to three
 * enclosures, each of which defaults to null when left out.
 */
package io.bithumb.android.model.remote.body

data class C2CAppealOrderBody(
    val originOrderNum: String,
    val apealType: String,
    val apealReason: String? = null,
    val enclosure1: String? = null,
    val enclosure2: String? = null,
    val enclosure3: String? = null
)
