/*
 * Copies text from a BidsOrderDetailActivity's views to the clipboard, or switches which
 * payment-method row is selected, depending on an integer case fixed when the listener is built.
 * On each click the target is cast to the activity, views are looked up through its
 * findCachedViewById, and either a plain-text clip is written and a success toast shown (cases 0
 * to 10) or the three pay-way rows are restyled (cases 11 to 13). Nothing is stored between
 * clicks, so every click reads the view's text as it is at that moment.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.showToast
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity

// Shared click handler for BidsOrderDetailActivity; caseIndex picks which copy or pay-way action runs.
class BidsOrderDetailClickListener(val caseIndex: Int, val target: Any) : View.OnClickListener {

    /**
     * The clicked view v is ignored; only caseIndex and target decide the action, so one activity
     * can register many instances with different indices. Every branch casts target to
     * BidsOrderDetailActivity, so any other target type throws a ClassCastException when clicked.
     */
    override fun onClick(v: View?) {
        // An index outside 0 to 13 matches no branch, so the click does nothing and shows no
        // toast.
        when (caseIndex) {
            // Each copy case follows the same steps: fetch the clipboard service, read the
            // TextView's current text, wrap it in a plain-text clip and set it as the primary
            // clip. It then confirms with the shared copy-success toast.
            0 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The view is cast without a null check, so if findCachedViewById finds no
                    // such view in the current layout the cast throws before anything is copied.
                    val orderNo = (findCachedViewById(R.id.tv_wait_confirm_order_no) as TextView).text.toString()
                    // The first argument to newPlainText is only the clip's label, not the copied
                    // content. The trim strips surrounding whitespace, so a displayed " 20230001 "
                    // lands on the clipboard as "20230001".
                    val clip = ClipData.newPlainText("orderNo", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    // The toast is shown after setPrimaryClip returns, so it appears only if the
                    // clipboard write did not throw.
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Unlike the order-number cases, this copies the counterparty name exactly as
            // displayed, without trimming, so any leading or trailing spaces are kept.
            1 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val otherName = (findCachedViewById(R.id.tv_wait_confirm_other_name) as TextView).text.toString()
                    val clip = ClipData.newPlainText("otherName", otherName)
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Same steps as case 0, but reads the order number from the cancelled-order section of
            // the layout.
            2 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val orderNo = (findCachedViewById(R.id.tv_order_cancelled_order_no) as TextView).text.toString()
                    val clip = ClipData.newPlainText("orderNo", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Same steps as case 0, reading the order number shown while waiting for payment.
            3 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val orderNo = (findCachedViewById(R.id.tv_wait_pay_order_no) as TextView).text.toString()
                    val clip = ClipData.newPlainText("orderNo", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Same steps as case 0, reading the order number shown while an appeal is in progress.
            4 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val orderNo = (findCachedViewById(R.id.tv_appealing_order_no) as TextView).text.toString()
                    val clip = ClipData.newPlainText("orderNo", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Copies the payment-account nickname from the appeal section, trimmed, under the
            // label payName. The local is named orderNo but holds the nickname text.
            5 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val orderNo = (findCachedViewById(R.id.tv_appealing_payment_account_nick_name) as TextView).text.toString()
                    val clip = ClipData.newPlainText("payName", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Copies the receiving user's name from the appeal section, trimmed, under the label
            // receivedName.
            6 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val orderNo = (findCachedViewById(R.id.tv_appealing_received_user_name) as TextView).text.toString()
                    val clip = ClipData.newPlainText("receivedName", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Copies the counterparty name from the cancelled-order section without trimming,
            // matching case 1.
            7 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val otherName = (findCachedViewById(R.id.tv_order_cancelled_other_name) as TextView).text.toString()
                    val clip = ClipData.newPlainText("otherName", otherName)
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Same steps as case 0, reading the order number from the completed-order section.
            8 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val orderNo = (findCachedViewById(R.id.tv_order_complete_order_no) as TextView).text.toString()
                    val clip = ClipData.newPlainText("orderNo", orderNo.trim())
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Copies the payee nickname from the completed-order section as displayed, with no
            // trim.
            9 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val payeeName = (findCachedViewById(R.id.tv_order_complete_payment_account_nick_name) as TextView).text.toString()
                    val clip = ClipData.newPlainText("payeeName", payeeName)
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Copies the received user name from the completed-order section as displayed, with no
            // trim.
            10 -> {
                (target as BidsOrderDetailActivity).apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val receiveName = (findCachedViewById(R.id.tv_order_complete_received_user_name) as TextView).text.toString()
                    val clip = ClipData.newPlainText("receiveName", receiveName)
                    clipboard.setPrimaryClip(clip)
                    showToast(this, getString(R.string.toast_copy_success))
                }
            }
            // Cases 11 to 13 each set all six views, not just the tapped row, so exactly one of
            // bank, wechat and ali ends up selected with its tick visible, whatever the earlier
            // state was. Here bank is selected and the other two rows are cleared, with their
            // ticks set to GONE so they take no layout space.
            11 -> {
                (target as BidsOrderDetailActivity).apply {
                    (findCachedViewById(R.id.llyt_wait_pay_way_bank) as LinearLayout).isSelected = true
                    (findCachedViewById(R.id.iv_wait_pay_way_bank_selected) as AppCompatImageView).visibility = View.VISIBLE
                    (findCachedViewById(R.id.llyt_wait_pay_way_wechat) as LinearLayout).isSelected = false
                    (findCachedViewById(R.id.iv_wait_pay_way_wechat_selected) as AppCompatImageView).visibility = View.GONE
                    (findCachedViewById(R.id.llyt_wait_pay_way_ali) as LinearLayout).isSelected = false
                    (findCachedViewById(R.id.iv_wait_pay_way_ali_selected) as AppCompatImageView).visibility = View.GONE
                }
            }
            // Selects the wechat row and clears bank and ali, mirroring case 11.
            12 -> {
                (target as BidsOrderDetailActivity).apply {
                    (findCachedViewById(R.id.llyt_wait_pay_way_bank) as LinearLayout).isSelected = false
                    (findCachedViewById(R.id.iv_wait_pay_way_bank_selected) as AppCompatImageView).visibility = View.GONE
                    (findCachedViewById(R.id.llyt_wait_pay_way_wechat) as LinearLayout).isSelected = true
                    (findCachedViewById(R.id.iv_wait_pay_way_wechat_selected) as AppCompatImageView).visibility = View.VISIBLE
                    (findCachedViewById(R.id.llyt_wait_pay_way_ali) as LinearLayout).isSelected = false
                    (findCachedViewById(R.id.iv_wait_pay_way_ali_selected) as AppCompatImageView).visibility = View.GONE
                }
            }
            // Selects the ali row and clears bank and wechat, mirroring case 11.
            13 -> {
                (target as BidsOrderDetailActivity).apply {
                    (findCachedViewById(R.id.llyt_wait_pay_way_bank) as LinearLayout).isSelected = false
                    (findCachedViewById(R.id.iv_wait_pay_way_bank_selected) as AppCompatImageView).visibility = View.GONE
                    (findCachedViewById(R.id.llyt_wait_pay_way_wechat) as LinearLayout).isSelected = false
                    (findCachedViewById(R.id.iv_wait_pay_way_wechat_selected) as AppCompatImageView).visibility = View.GONE
                    (findCachedViewById(R.id.llyt_wait_pay_way_ali) as LinearLayout).isSelected = true
                    (findCachedViewById(R.id.iv_wait_pay_way_ali_selected) as AppCompatImageView).visibility = View.VISIBLE
                }
            }
        }

    }

}
