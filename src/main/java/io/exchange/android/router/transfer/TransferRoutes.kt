package io.exchange.android.router.transfer

import android.content.Context
import app.web.navigation.alert.ConfirmDialog

/** Opens the transfer screen into [assetType] (an AssetType value) for [coinType]. */
fun ConfirmDialog.openTransfer(context: Context, assetType: String, coinType: String) =
    showConfirm(context, assetType, coinType, false)
