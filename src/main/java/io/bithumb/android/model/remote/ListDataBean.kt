/*
 * Generic page wrapper pairing a count with its items, defaulting to empty.
 */
package io.bithumb.android.model.remote

data class ListDataBean<T>(var num: Int = 0, var list: List<T> = ArrayList())
