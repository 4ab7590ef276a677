/*
 * Renders a QR code for the given address into the screen's iv_qr_code image view. launch starts
 * run on the main dispatcher in GlobalScope. run builds the bitmap on the IO dispatcher and sets
 * it on the view directly. If the activity is not destroyed, it then reloads the bitmap through
 * Glide with rounded corners sized from the theme's cornerRadius. A null bitmap leaves the view
 * unchanged.
 */
package app.security

import android.widget.ImageView
import androidx.core.content.res.use
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.bithumb.android.user.R
import io.bithumb.android.user.security.TurnOnGoogleAuthActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.createQRCode
import app.util.dp2px

class ShowQrCodeCoroutine(
  private val activity: TurnOnGoogleAuthActivity,
  private val address: String,
  private val size: Int
) {

  /** Starts [run] on the main dispatcher, outside any lifecycle (the screen checks isDestroyed). */
  fun launch() {
    GlobalScope.launch(Dispatchers.Main) { run() }
  }

  suspend fun run() {
    // The QR code bitmap is built off the main thread
    val qrCodeBitmap = withContext(Dispatchers.IO) {
      createQRCode(address, size, "UTF-8", "H", 0.toString(), -16777216, -1, null, null, 0.0f)
    }

    if (qrCodeBitmap != null) {
      activity.findViewById<ImageView>(R.id.iv_qr_code)
          .setImageBitmap(qrCodeBitmap)

      // Fallback radius when the theme has no cornerRadius
      val defaultRadius = dp2px(activity, 2.0f).toFloat()
      // use recycles the TypedArray after index 0 is read, and index 0 is the only attribute
      // requested.
      val radius =
        activity.theme.obtainStyledAttributes(intArrayOf(R.attr.cornerRadius))
            .use {
              it.getDimension(
                  0, defaultRadius
              )
            }

      // The plain bitmap is already shown before this point. The check matters because Glide.with
      // throws when given a destroyed activity.
      if (!activity.isDestroyed) {
        Glide.with(activity)
            .load(qrCodeBitmap)
            .transform(RoundedCorners(radius.toInt()))
            .into(activity.findViewById<ImageView>(R.id.iv_qr_code))
      }
    }
  }
}
