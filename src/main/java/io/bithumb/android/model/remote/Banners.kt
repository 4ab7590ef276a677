/*
 * Groups a list of Banner values with an optional type that defaults to null.
 */
package io.bithumb.android.model.remote

data class Banners(
    val bannerType: String? = null,
    val list: List<Banner>
)
