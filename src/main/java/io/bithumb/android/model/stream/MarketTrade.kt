package io.bithumb.android.model.stream

import io.bithumb.android.model.OrderType
import s0.i.c.e0.b

/**
 * 시세 체결
 *
 * @property price          가격
 * @property side           매매 체결
 * @property symbol         symbol
 * @property time           체결 시간
 * @property volume         매매량
 * @property ver            버전
 * @property isShowFlick     true 일때 플렘표시를 해준다.
 */
data class MarketTrade(
    @b("p")
    val price: String,
    @b("s")
    val side: OrderType,
    val symbol: String,
    @b("t")
    val time: Long,
    @b("v")
    val volume: String,
    val ver: Int
) {

    /**
     * This flag is excluded from equals and copy because it sits outside the constructor.
     */
    var isShowFlick: Boolean = false
}
