package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * Amount, price, totalMoney and orderNum are required; status and tradeType default to 0 and
 * isAppeal to false when absent.
 */
data class C2COrder(
    val amount: BigDecimal,

    //币种id
    val coinId: String? = null,

    //创建时间
    val createdTime: Long? = null,
    //审核时间
    val examineTime: Long? = null,

    //成交时间
    val dealTime: Long? = null,

    //买家电话
    val fphone: String? = null,

    //是否申诉
    val isAppeal: Boolean = false,

    //买家名字
    val name: String? = null,

    //订单编号
    val orderNum: String,

    //单价
    val price: BigDecimal,

    //计价单位
    val priceUnit: String? = null,

    //交易状态
    val status: Int = 0,

    //交易金额
    val totalMoney: BigDecimal,

    //交易类型
    val tradeType: Int = 0,

    //用户ID
    val userId: String?,

    //广告发布者ID
    val advertisementUserId: String?
)
