package io.bithumb.android.model.remote

/*获取资产出售配置实体*/
data class AssetsSellConfigBean(
        val code: String,
        val id: Int,
        val key: String,
        val value: String,
        val counterId: String?
)
