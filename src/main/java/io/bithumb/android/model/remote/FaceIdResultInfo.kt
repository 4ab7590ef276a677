package io.bithumb.android.model.remote

/**
 *
 *
 * @property bizNo 업무번호
 * @property status 부정사용자 여부확인 결과
 *
 */
data class FaceIdResultInfo(
    val bizNo : String?,
    val status : Int?
)
