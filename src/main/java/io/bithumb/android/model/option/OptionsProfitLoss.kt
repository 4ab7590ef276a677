/*
 * Holds an option's name with its win rate and cash, all as strings.
 */
package io.bithumb.android.model.option

data class OptionsProfitLoss(
    val optionName: String,
    val winRate: String,
    val cash: String
)
