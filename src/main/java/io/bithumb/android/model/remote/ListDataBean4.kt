/*
 * Page of records paired with a required PageInfo; records default to empty.
 */
package io.bithumb.android.model.remote

data class ListDataBean4<T>(
        val records: List<T> = ArrayList(),
        val pageInfo: PageInfo)
