/*
 * Copies one text field from the sell order detail screen to the clipboard and shows a success
 * toast, with the mode picking the field. Each branch casts the activity to
 * AsksOrderDetailActivity and reads a TextView by id. It then wraps that text in a plain-text clip
 * whose label names the field and sets it as the primary clip. The ids belong to several order
 * views: waiting for confirmation, waiting for payment, appealing, cancelled and complete.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.showToast
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity

/** Copies one of the order detail fields to the clipboard; [mode] selects the field. */
class OrderDetailCopyListener(
    private val mode: Int,
    private val activity: Any,
) : View.OnClickListener {

    /**
     * The label passed to newPlainText only describes the clip; the copied content is always the
     * view's text.
     */
    override fun onClick(view: View?) {
        when (mode) {
            // Order numbers are trimmed, so a displayed " 10023 " is copied as "10023".
            0 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("orderNo", activity.findViewById<TextView>(R.id.tv_wait_confirm_order_no).text.toString().trim())
                cm.setPrimaryClip(clipData)
                // The toast appears after every copy, even when the copied text is empty.
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // The counterparty names in modes 1, 7, 9 and 10 are copied without trimming, keeping
            // any surrounding spaces.
            1 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("otherName", activity.findViewById<TextView>(R.id.tv_wait_confirm_other_name).text.toString())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Order number from the cancelled-order view, trimmed.
            2 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("orderNo", activity.findViewById<TextView>(R.id.tv_order_cancelled_order_no).text.toString().trim())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Order number from the waiting-for-payment view, trimmed.
            3 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("orderNo", activity.findViewById<TextView>(R.id.tv_wait_pay_order_no).text.toString().trim())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Receiving user's name from the appealing view, trimmed before copying.
            4 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("receivedName", activity.findViewById<TextView>(R.id.tv_appealing_received_user_name).text.toString().trim())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Payment account nickname from the appealing view, trimmed before copying.
            5 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("payName", activity.findViewById<TextView>(R.id.tv_appealing_payment_account_nick_name).text.toString().trim())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Order number from the appealing view, trimmed.
            6 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("orderNo", activity.findViewById<TextView>(R.id.tv_appealing_order_no).text.toString().trim())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Counterparty name from the cancelled-order view, copied as displayed.
            7 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("otherName", activity.findViewById<TextView>(R.id.tv_order_cancelled_other_name).text.toString())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Order number from the completed-order view, trimmed.
            8 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("orderNo", activity.findViewById<TextView>(R.id.tv_order_complete_order_no).text.toString().trim())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Payment account nickname from the completed-order view, copied untrimmed under the
            // label payeeName.
            9 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("payeeName", activity.findViewById<TextView>(R.id.tv_order_complete_payment_account_nick_name).text.toString())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            // Receiving user's name from the completed-order view, copied untrimmed.
            10 -> {
                val cm =
                    (activity as AsksOrderDetailActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("receiveName", activity.findViewById<TextView>(R.id.tv_order_complete_received_user_name).text.toString())
                cm.setPrimaryClip(clipData)
                showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            else -> throw NullPointerException()
        }
    }
}
