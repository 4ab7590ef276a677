package io.bithumb.android.model.stream

import io.bithumb.android.model.OrderType
import com.google.gson.annotations.SerializedName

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
    @SerializedName("p")
    val price: String,
    @SerializedName("s")
    val side: OrderType,
    val symbol: String,
    @SerializedName("t")
    val time: Long,
    @SerializedName("v")
    val volume: String,
    val ver: Int
) {

    /**
     * This flag is excluded from equals and copy because it sits outside the constructor.
     */
    var isShowFlick: Boolean = false
}
