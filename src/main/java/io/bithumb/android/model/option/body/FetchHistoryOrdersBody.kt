/*
 * Paged request body whose nested filter takes a time window plus an optional option name and
 * status.
 */
package io.bithumb.android.model.option.body

data class FetchHistoryOrdersBody(

    val page: Int,

    val size: Int,

    val `data`: SubData

) {

    data class SubData(

        val timeStart: Long,

        val timeEnd: Long,

        val optionName: String? = null,

        val status: Int? = null
    )
}
