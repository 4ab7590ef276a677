/*
 * Immutable value holder for one appeal reason's id, key, code and value strings.
 */
package io.bithumb.android.model.remote

data class C2CAppealReason(
    val id: String,
    val key: String,
    val code: String,
    val value: String
)
