/*
 * Response wrapper holding one required main-account object.
 */
package io.bithumb.android.model.remote

data class AssetAccountBean(
    val mainAccount: MainAccount
)
