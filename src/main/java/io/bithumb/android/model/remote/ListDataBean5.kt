/*
 * Page wrapper pairing a total count with data, which defaults to an empty list.
 */
package io.bithumb.android.model.remote

data class ListDataBean5<T>(var total: Int = 0,var data: List<T> = emptyList())
