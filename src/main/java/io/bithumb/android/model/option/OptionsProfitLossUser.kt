package io.bithumb.android.model.option

/**
 * Win and loss counts are Long; pnl and winRate stay strings.
 */
data class OptionsProfitLossUser(
    val pnl: String,
    val winRate: String,
    val winCount: Long,
    val loseCount: Long
) {
    /** The form the history's total profit-and-loss label shows (it sets the label to this). */
    override fun toString() = "$pnl USDT"
}
