package app.security

import android.widget.ImageView
import androidx.core.content.res.use
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.bithumb.android.user.R
import io.bithumb.android.user.security.TurnOnGoogleAuthActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p0.w.v
import s0.i.a.c.k.a0

class ShowQrCodeCoroutine(
  private val activity: TurnOnGoogleAuthActivity,
  private val address: String,
  private val size: Int
) {

  suspend fun run() {
    // The QR code bitmap is built off the main thread
    val qrCodeBitmap = withContext(Dispatchers.IO) {
      a0.v0(address, size, "UTF-8", "H", 0.toString(), -16777216, -1, null, null, 0.0f)
    }

    if (qrCodeBitmap != null) {
      // The bitmap is set directly first so the code shows even if the Glide load below is
      // skipped.
      activity.findViewById<ImageView>(R.id.iv_qr_code)
          .setImageBitmap(qrCodeBitmap)

      // Fallback radius when the theme has no cornerRadius
      val defaultRadius = v.V(activity, 2.0f)
      val radius =
        activity.theme.obtainStyledAttributes(intArrayOf(R.attr.cornerRadius))
            .use {
              // A theme with no cornerRadius attribute falls back to the 2.0f value computed
              // above.
              it.getDimension(
                  0, defaultRadius
              )
            }

      // The bitmap is built on the IO dispatcher, and the activity may be destroyed by the time it
      // returns, which would make Glide.with fail.
      if (!activity.isDestroyed) {
        Glide.with(activity)
            .load(qrCodeBitmap)
            .transform(RoundedCorners(radius.toInt()))
            .into(activity.findViewById<ImageView>(R.id.iv_qr_code))
      }
    }
  }
}
