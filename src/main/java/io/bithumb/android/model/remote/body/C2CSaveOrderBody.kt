/*
 * Holds an advertisement id and an amount, both as strings; platform is nullable but has no
 * default, so each caller must pass it, even if only as null.
 */
package io.bithumb.android.model.remote.body

data class C2CSaveOrderBody(val advertisementId: String, val amount: String, val platform: String?)
