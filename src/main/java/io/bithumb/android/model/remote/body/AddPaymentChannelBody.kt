/*
 * Holds the values for a payment-channel request body, with type expected to be one of the
 * companion constants; wayKey alone is var, so it can be reassigned after construction.
 */
package io.bithumb.android.model.remote.body

data class AddPaymentChannelBody(
    val account: String,
    val branchOrNickname: String,
    var wayKey: String?,
    val type: Int,
    val phoneCode: String,
    val agree: Int
) {


    companion object {
        //编号，1为银行卡，2为支付宝，3为微信
        const val type_bank_card = 1
        const val type_alipay = 2
        const val type_wechat_pay = 3
    }

    override fun toString(): String {
        return "AddPaymentChannelBody(account=$account, branchOrNickname=$branchOrNickname, wayKey=$wayKey, type=$type, phoneCode=$phoneCode, agree=$agree)"
    }
}
