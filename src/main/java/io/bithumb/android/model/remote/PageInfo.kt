/*
 * Paging metadata: current page index, page size, item and page totals.
 */
package io.bithumb.android.model.remote

data class PageInfo(
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
