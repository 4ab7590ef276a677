/*
 * Holds a merchant's profile and last-month trade statistics, mostly as nullable strings; only the
 * integer status feeds derived logic, through isCertification.
 */
package io.bithumb.android.model.remote

data class MerchantInfo(
    val averageDealTime: String?,
    val bond: String?,
    val coinId: String?,
    val counterId: String?,
    val createdId: String?,
    val createdTime: String?,
    val id: String?,
    val isDeleted: Boolean = false,
    val lastMonthOrderComplete: String?,
    val lastMonthOrderCompleteRate: String?,
    val nickColor: String?,
    val nickName: String?,
    val reviewUserId: String?,
    val status: Int = 0,
    val updatedId: String?,
    val updatedTime: String?,
    val userId: String?
) {
    /**
     * Any non-zero status counts as certified, so the default 0 gives false while, for example, 1
     * or 2 gives true.
     */
    fun isCertification() = status != 0
}
