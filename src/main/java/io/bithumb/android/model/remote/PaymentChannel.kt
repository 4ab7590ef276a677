/*
 * Describes a payment channel whose mutable status field also serves as its default flag.
 */
package io.bithumb.android.model.remote

data class PaymentChannel(
    val id: String,
    var status: Int = 0,
    val type: Int = 0,
    val userId: String?,
    val account: String?,
    val branchOrNickname: String?,
    val name: String?,
    val url: String?,
) {

    /**
     * Only status 1 counts as default, and setDefault writes back 1 or 0, replacing any other
     * value.
     */
    fun isDefault() = status == 1
    fun setDefault(default: Boolean) {
        status = if (default) 1 else 0
    }

    companion object {
        const val TYPE_BANK_CARD = 1
        const val TYPE_ALIPAY = 2
        const val TYPE_WECHAT_PAY = 3
    }

}
