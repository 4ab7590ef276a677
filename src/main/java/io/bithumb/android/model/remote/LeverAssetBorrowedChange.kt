package io.bithumb.android.model.remote

/**
 * Amounts stay as strings as received, only time and type are numeric.
 */
data class LeverAssetBorrowedChange(
    val amount: String, // 변동대출 금액
    val borrowedRemain: String, // 잔고대출 금액
    val coin: String, // 화폐
    val interestRemain: String, // 잔고이자
    val status: String, // 상태
    val time: Long, // 변동시간
    val type: Int, // 변동구분
)
