/*
 * Builds a QR code image for a deposit address off the main thread and shows it with rounded
 * corners in the activity's iv_qr_code view. The corner radius comes from the theme's cornerRadius
 * attribute, or 2dp when the theme does not set it.
 */
package app.assets.ui2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.DepositActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DepositQrCodeCoroutine(
    private val activity: DepositActivity,
    private val address: String,
    private val size: Int
) {
    /**
     * Call from a coroutine on the main thread: only QR generation moves to Dispatchers.IO, the
     * rest resumes on the caller's dispatcher, and Glide's into must run on the main thread.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            app.util.createQRCode(address, size, "UTF-8", "H", "1", -16777216, -1, null, null, 0f)
        }
            ?.let {
                // Fallback of 2dp converted to pixels; at density 3 this is 6px.
                val radius = 2f * activity.resources.displayMetrics.density
                var r: Float = radius
                activity.theme.obtainStyledAttributes(intArrayOf(R.attr.cornerRadius)).apply {
                    try {
                        r = getDimension(0, radius)
                    } finally {
                        // Recycled in finally so the TypedArray is released even if getDimension
                        // throws.
                        recycle()
                    }
                }
                // Skips loading when the activity is finishing, since the coroutine can resume
                // after the user has left the screen.
                if (!activity.isFinishing) {
                    // Truncates toward zero, so a 6.75px radius becomes 6.
                    val radiusInt = r.toInt()
                    Glide.with(activity)
                        .load(it)
                        .transform(RoundedCorners(radiusInt))
                        .into(activity.findViewById<ImageView>(R.id.iv_qr_code)!!)
                }
            }
    }
}
