/*
 * Handles taps on a PaymentDetailFragment's payment details, chosen by i. Indexes 0, 1, 2 and 5
 * copy the trimmed text of the amount, payee name, account number or bank branch view to the
 * clipboard and show a success toast. Index 3 copies the received info for bank payments and
 * otherwise opens the QR code dialog, while index 4 opens that dialog only for non-bank payments.
 * Any other index throws.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.c2c.fastbuy.PaymentDetailFragment
import app.util.showToast
import io.bithumb.android.c2c.R
import io.bithumb.android.model.PayType

 class ViewClickListener(val i:Int,val fragment:Any):View.OnClickListener{
     override fun onClick(v:View) {
         (fragment as PaymentDetailFragment).apply {
             when(i){
                 0->{
                     // 应付金额复制
                     val service = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                     // The !! throws if getCachedView returns null for this id.
                     val content = getCachedView<TextView>(R.id.tv_should_pay_money)!!.text.toString()
                     // The label only describes the clip; the trimmed text is what gets pasted.
                     service.setPrimaryClip(ClipData.newPlainText("orderNo", content.trim()))
                     showToast(requireContext(), getString(R.string.toast_copy_success))
                 }
                 1->{
                     // 姓名复制
                     val service = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                     val content = getCachedView<TextView>(R.id.tv_received_name)!!.text.toString()
                     service.setPrimaryClip(ClipData.newPlainText("receivedName", content.trim()))
                     showToast(requireContext(), getString(R.string.toast_copy_success))
                  }
                 2->{
                     // 收款账号复制
                     val service = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                     val content = getCachedView<TextView>(R.id.tv_received_account_no)!!.text.toString()
                     service.setPrimaryClip(ClipData.newPlainText("receivedAccount", content.trim()))
                     showToast(requireContext(), getString(R.string.toast_copy_success))
                 }
                 3->{
                     // 收款信息复制
                     if (payType == PayType.BANK.value) { // 银行卡
                         val service = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                         val content = getCachedView<TextView>(R.id.tv_received_info)!!.text.toString()
                         service.setPrimaryClip(ClipData.newPlainText("brank", content.trim()))
                         showToast(requireContext(), getString(R.string.toast_copy_success))
                     } else { // 二维码
                         showQrCodeDialog()
                     }
                 }
                 4->{
                     // 展开图片
                     if (payType != PayType.BANK.value) {
                         showQrCodeDialog()
                     }
                 }
                 5->{
                     // 银行支行复制
                     val service = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                     val content = getCachedView<TextView>(R.id.tv_bank_branch)!!.text.toString()
                     service.setPrimaryClip(ClipData.newPlainText("brankBranch", content.trim()))
                     showToast(requireContext(), getString(R.string.toast_copy_success))
                 }
                 else -> throw NullPointerException()
             }
         }
     }
}
