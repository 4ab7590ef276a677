/*
 * A deposit address record whose confirmation defaults to "0" when not passed, and whose list
 * nests further records of the same type.
 */
package io.bithumb.android.model.remote

data class DepositAddressBean(
    val address: String,
    val minDepositCount: String?,
    val extendParam: String?,
    val confirmation: String? = "0",
    val chainName: String?,
    val memoName: String?,
    val name: String?,
    val contract: String?,
    val list: List<DepositAddressBean>
)
