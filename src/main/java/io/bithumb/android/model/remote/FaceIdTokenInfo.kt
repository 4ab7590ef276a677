package io.bithumb.android.model.remote

/**
 *
 *
 * @property biz_no 업무번호
 * @property biz_token 업무토큰
 *
 */
data class FaceIdTokenInfo(
    val biz_no : String?,
    val biz_token : String?
)
