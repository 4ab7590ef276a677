package io.bithumb.android.model.remote

import java.math.BigDecimal

/**
 * C2C用户资产BEAN
 */
data class C2CUserAssetBean(
        val castFcount: String?,
        val castFfrozen: String?,
        val fcoinId: String?,
        val fcount: BigDecimal,
        val fcounterId: String?,
        val ffrozen: BigDecimal,
        val fid: String?,
        val fuserId: String?,
        val fversion: Int?
)
