/*
 * Holds borrowed and interest amounts as strings, plus each coin's expected repayment.
 */
package io.bithumb.android.model.remote

/**
 * 상환상세정보
 *
 */
data class LeverRepaymentDetail(
    val borrowed: String,
    val interest: String,
    val tradableList: List<Tradable>
) {
    data class Tradable(
        val coin: String,
        val expectedRepay: String
    )
}
