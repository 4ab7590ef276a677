/*
 * Groups a domain, id, name, supportNavigation value and its list of Url entries.
 */
package io.bithumb.android.model.remote

data class CounterUrl(
        val domain: String,
        val id: String,
        val name: String,
        val supportNavigation: String,
        val urlList: List<Url>
)
