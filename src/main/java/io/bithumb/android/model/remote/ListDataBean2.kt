/*
 * Paged list with total, items and nullable paging flags; only total and list have defaults.
 */
package io.bithumb.android.model.remote

data class ListDataBean2<T>(
        var total: Int = 0,
        var list: List<T> = ArrayList(),
        val pageNum: Int?,
        val pageSize: Int?,
        val isFirstPage: Boolean?,
        val isLastPage: Boolean?,
        val hasPreviousPage: Boolean?,
        val hasNextPage: Boolean?)
