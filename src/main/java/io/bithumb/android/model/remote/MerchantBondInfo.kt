/*
 * Holds a merchant's bond record as nullable strings, with false and 0 as defaults for the
 * deletion flag and the three time limits when omitted.
 */
package io.bithumb.android.model.remote

data class MerchantBondInfo(
    val createdId: String?,
    val createdTime: String?,
    val depositAmount: String?,
    val depositCoinId: String?,
    val id: String?,
    val isDeleted: Boolean = false,
    val orderConfirmTimeLimit: Int = 0,
    val orderFrozenTime: Int = 0,
    val orderPayTimeLimit: Int = 0,
    val updatedId: String?,
    val updatedTime: String?
)
