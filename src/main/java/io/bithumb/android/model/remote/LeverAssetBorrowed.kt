package io.bithumb.android.model.remote

/**
 * 렌딩 자산
 * */
data class LeverAssetBorrowed(
    val availableAmount: String, // 약정후 잔고
    val borrowedAmount: String, // 대출원리금
    val interestAmount: String, // 이자
    val coinId: String, // 화폐 No.
)
