/*
 * Holds one leverage asset record with its amounts kept as server strings, and maps the integer
 * risk score to one of seven color and message resources using identical thresholds in both
 * lookups.
 */
package io.bithumb.android.model.remote

import io.bithumb.android.model.R

/**
 * 资产详情
 */
data class SymbolLeverAssetsInfo(
    val borrowed: String,
    val cushionRate: String,
    val fullMargin: String,
    val interest: String,
    val leverage: String,
    val maintainMargin: String,
    val netAmount: String,
    val totalAmount: String,
    val risk: Int = 0
) {

    /**
     * 获取风险对应颜色
     */
    fun getRiskColorRes(): Int = when {
        // Branches are tested top-down and the first match wins, so exactly 100 is checked before
        // the ranges: 85 fails ">90" and lands on level4, anything above 100 lands on level5, and
        // zero or below falls to level0.
        risk == 100 -> R.color.leverage_risk_level6
        risk > 90 -> R.color.leverage_risk_level5
        risk > 80 -> R.color.leverage_risk_level4
        risk > 60 -> R.color.leverage_risk_level3
        risk > 40 -> R.color.leverage_risk_level2
        risk > 0 -> R.color.leverage_risk_level1
        else -> R.color.leverage_risk_level0
    }

    /**
     * 获取风险对应描述文字
     */
    fun getRiskStringRes(): Int = when {
        risk == 100 -> R.string.message_leverage_risk_level6
        risk > 90 -> R.string.message_leverage_risk_level5
        risk > 80 -> R.string.message_leverage_risk_level4
        risk > 60 -> R.string.message_leverage_risk_level3
        risk > 40 -> R.string.message_leverage_risk_level2
        risk > 0 -> R.string.message_leverage_risk_level1
        else -> R.string.message_leverage_risk_level0
    }
}
