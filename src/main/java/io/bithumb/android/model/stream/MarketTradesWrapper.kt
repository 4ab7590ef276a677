package io.bithumb.android.model.stream

/**
 * [MarketTrade]를 wrapping한 객체
 *
 * @property symbol symbol
 * @property list 시세 체결 리스트
 * @property isAll 전체 구독이면 true
 */
data class MarketTradesWrapper(
    val symbol: String,
    val list: List<MarketTrade>,
    val isAll: Boolean,
)
