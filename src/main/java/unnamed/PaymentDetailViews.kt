package unnamed

import android.view.View
import app.c2c.fastbuy.PaymentDetailFragment

/** The payment dialog's cached view lookup, typed as its Kotlin listener reads it. */
@Suppress("UNCHECKED_CAST")
fun <T : View> PaymentDetailFragment.getCachedView(id: Int): T? = getCachedView(id) as T?

/** Opens the receiving account's QR code over the payment dialog. */
fun PaymentDetailFragment.showQrCodeDialog() = PaymentDetailFragment.showLookQrCode(this)
