package io.bithumb.android.model.remote

import io.reactivex.rxjava3.core.Observable

/**
 * [code] 为"0"是成功 非"0"是失败
 */
data class ApiResult<T>(
    val code: String?,
    val msg: String? = null,
    val info: T? = null,
    val params: List<String>?
 ) {

    /**
     * Fills msg placeholders from params; if formatting throws, or params or msg is null, the raw
     * msg is returned.
     */
    val message: String?
        get() = try {
            params?.run {
                msg?.let { String.format(it, *params.toTypedArray()) }
            } ?: msg
        } catch (e: Exception) {
            msg
        }

    fun isSuccessful(): Boolean {
        // A null code counts as success, and numeric forms such as "00" also equal zero.
        return if (code == null || code == "0") true else (code.toIntOrNull() ?: -1) == 0
    }

    fun isTokenExpired(): Boolean {
        return if (code=="10012") true else (code?.toIntOrNull() ?: -1) == 10012
    }
}

/**
 * Unwraps each result to its info payload (the Java form is ApiResultKt.mapToData); a refused
 * answer never gets here, ApiConverterFactory throws it as an ApiResultWrapper.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<ApiResult<T>>.mapToData(): Observable<T> = map { result -> result.info as T }
