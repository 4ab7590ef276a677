package io.bithumb.android.model.remote

/**
 * 언어별 URL
 *
 * language  (String)  언어 코드
 * url  (String)  URL
 *
 * */
data class Url(val language: String,
               val url: String)
