/*
 * Holds a nullable BigDecimal commission and a person count that is zero if omitted. The mutable
 * isRefresh flag is ignored by equals and copy.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class InviteTotalBean(
    val commissionAmount: BigDecimal?,
    val personNum: Int? = 0
) {
    var isRefresh = false
}
