/*
 * An unlock record whose quantities may be null, though createTime never is.
 */
package io.bithumb.android.model.remote

import java.math.BigDecimal

data class BtUnlockRecordBean(
    val quantity: BigDecimal?,
    val createTime: Long,
    val quantityFrozen: BigDecimal?
)
