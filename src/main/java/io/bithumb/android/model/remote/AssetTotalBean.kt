/*
 * Plain holder for total, debt and net amounts, each possibly null.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class AssetTotalBean(val total: BigDecimal?, val debt: BigDecimal?, val net: BigDecimal?)
