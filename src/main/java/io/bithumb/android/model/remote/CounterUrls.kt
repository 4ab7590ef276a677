/*
 * Pairs a nullable counterId with CounterUrl entries; list is empty when not passed.
 */
package io.bithumb.android.model.remote

data class CounterUrls(
        val counterId: String?,
        val list: List<CounterUrl> = listOf()
)
