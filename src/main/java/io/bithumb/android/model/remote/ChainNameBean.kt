package io.bithumb.android.model.remote

/**
 * 币种条约转换字段BEAN
 */
data class ChainNameBean(
        val chainName: String?,
        val regular: String?,
        val name: String?
)
