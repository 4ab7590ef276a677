/*
 * Immutable value holder for one coin entry: an integer id plus code, key and value strings.
 */
package io.bithumb.android.model.remote

data class C2CCoinItem(
    val code: String,
    val id: Int,
    val key: String,
    val value: String
)
