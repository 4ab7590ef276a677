/*
 * Paged list using rows and records, plus nullable size, page and page count.
 */
package io.bithumb.android.model.remote

data class ListDataBean3<T>(
        var rows: Int = 0,
        var records: List<T> = ArrayList(),
        val size: Int?,
        val page: Int?,
        val totalPages: Int?)
