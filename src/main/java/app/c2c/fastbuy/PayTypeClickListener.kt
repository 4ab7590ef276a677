/*
 * When tapped, offers the payment types recorded in the order's pay type snapshot as rows of a
 * bottom sheet and hands each row's tap to the dialogs package's listener. It reads the order
 * detail, upload helper and current transfer type from BidsMakeSurePaidActivity, closes any dialog
 * the helper is already showing, builds the sheet, stores it in the helper's dialog field and
 * shows it. Nothing happens when the snapshot is null.
 */
package app.c2c.fastbuy

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity
import io.bithumb.android.model.PayType
import app.c2c.dialogs.CloseClickListener
import app.c2c.dialogs.PayTypeDismissListener
import app.c2c.dialogs.PayTypeClickListener as PayTypeRowClickListener
import app.util.resolveColorAttr
class PayTypeClickListener(private val activity: BidsMakeSurePaidActivity) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // bank alipay wechat
        val detail = activity.getOrderDetail()
        detail.orderPaytypeSnapshot?.let { allPayType ->
            val payBank = allPayType.firstOrNull { PayType.BANK.value == it.type }
            val payWechat = allPayType.firstOrNull { PayType.WECHATPAY.value == it.type }
            val payAli = allPayType.firstOrNull { PayType.ALIPAY.value == it.type }

            // Rows follow this fixed order, BANK, WECHATPAY, ALIPAY, whatever the snapshot order;
            // the index passed to each row listener points into this list.
            val payTypes = ArrayList<PayType>()
            if (payBank != null)
                payTypes.add(PayType.BANK)
            if (payWechat != null)
                payTypes.add(PayType.WECHATPAY)
            if (payAli != null)
                payTypes.add(PayType.ALIPAY)

            val picker = activity.getUploadHelper()
            val transferType = activity.getTransferType()
            // Only one sheet is tracked on the helper, so an earlier one is closed before a new
            // one replaces it.
            if (picker.dialog?.isShowing == true) {
                picker.dialog?.dismiss()
            }
            val bottomSheetDialog = BottomSheetDialog(picker.context, 0)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_select_transfer_style)
            bottomSheetDialog.findViewById<View>(R.id.tv_cancel_look_select)!!
                .setOnClickListener(CloseClickListener(bottomSheetDialog))
            val parent = bottomSheetDialog.findViewById<LinearLayout>(R.id.llyt_parent)!!
            val inflater = LayoutInflater.from(picker.context)
            for (i in 0 until payTypes.size) {
                val inflate = inflater.inflate(
                    R.layout.layout_transfer_style_bottomsheet_row,
                    parent,
                    false
                ) as TextView
                inflate.text = picker.context.getString(payTypes[i].res)
                // A null transfer type highlights no row.
                if (transferType != null && transferType == payTypes[i].value) {
                    inflate.setTextColor(picker.context.resolveColorAttr(R.attr.colorPrimary))
                    inflate.paint.isFakeBoldText = true
                }
                inflate.setOnClickListener(
                    PayTypeRowClickListener(picker, payTypes, i, bottomSheetDialog)
                )
                // rows and dividers alternate inside the parent layout
                parent.addView(inflate, i * 2)
                if (i < payTypes.size) {
                    val divider = inflater.inflate(R.layout.view_divider_vertical, parent, false)
                    // For three types, rows go to indices 0, 2 and 4 and dividers to 1, 3 and 5,
                    // ahead of any children the layout already held.
                    parent.addView(divider, i * 2 + 1)
                }
            }
            bottomSheetDialog.setOnDismissListener(PayTypeDismissListener(picker))
            // Stored so the next click can find and dismiss this sheet.
            picker.dialog = bottomSheetDialog
            bottomSheetDialog.show()
        }
    }
}
