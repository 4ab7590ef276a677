/*
 * Paged request body whose nested filter requires exactly one option name.
 */
package io.bithumb.android.model.option.body

data class FetchOpenedOrdersBody(

    val page: Int,

    val size: Int,

    val `data`: SubData

) {
    data class SubData(

        val optionName: String
    )
}
