package io.bithumb.android.model.remote

/**
 * 레버리지 주문 데이터
 *
 */
data class LeverTransactionBorrowed(
    val coin: String, //코인심볼
    val coinBorrowed: String, //체결다음대출된코인
    val coinInterest: String, //체결이후 코인 수수료
    val coinOrder: String, //주문수량
    val market: String, //마켓심볼
    val marketBorrowed: String, //체결다음대출된마켓
    val marketInterest: String, //체결이후마켓수수료
    val marketOrder: String //주문금액
)
