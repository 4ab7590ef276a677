package io.bithumb.android.model.remote

/**
 * 레버리지 포지션 데이터
 *
 */
data class LeverTransactionPosition(
    val coin: String,
    val positionSide: String,
    val closeAmount: String,
    val orderAmount: String
)
