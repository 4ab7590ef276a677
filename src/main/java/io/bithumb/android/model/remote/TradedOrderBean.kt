package io.bithumb.android.model.remote

/**
 * 체결 주문 정보
 *
 * create_time	    체결 시간
 * price	        거래가
 * quantity	        수량
 * total	        총액
 * fee	            수수료
 * fee_unit	        수수료 단위
 *
 * */
data class TradedOrderBean(
    val createTime : Long,
    val fee : String,
    val feeUnit : String,
    val price : String,
    val quantity : String,
    val total : String,
)
