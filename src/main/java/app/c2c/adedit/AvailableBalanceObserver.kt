/*
 * Shows the available balance for the ad being edited in AdEditActivity. The balance appears under
 * the quantity field, along with a tappable "sell all" label that copies it into the input.
 * onStart shows a loading hint. onNext computes the balance, writes the hint and installs the
 * label as a custom end icon; its FillAmountClickListener holds the computed string. onError
 * replaces the hint with a failure message, and every view is looked up through the activity's
 * findViewCached.
 */
package app.c2c.adedit

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseObserver
import app.base.loadmore.ViewOverlayDrawable
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.ad.AdEditActivity
import io.bithumb.android.model.remote.C2CUserAssetBean
import java.math.BigDecimal

/**
 * 监听余额
 */
class AvailableBalanceObserver(val activity: AdEditActivity) : BaseObserver<C2CUserAssetBean>() {
    override fun onStart(cancel: (() -> Unit)?) {
        (activity.findViewCached(R.id.text_input_transaction_quantity) as TextInputLayout).let {
            it.helperText = "正在获取余额..."
        }
    }

    override fun onNext(info: C2CUserAssetBean) {
        // 可用余额 = fcount + ad.realAmount（realAmount 为空时按 0 计）
        val usable = AdEditActivity.placeholderSignal.let {
            // The ad's realAmount is added back to fcount, so the amount already placed in this ad
            // counts as usable. For example, fcount 1.50 plus realAmount 0.5 gives 2.00, which
            // stripTrailingZeros and toPlainString render as "2".
            info.fcount.add(activity.adBean.realAmount ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()
        }
        val id = R.id.text_input_transaction_quantity
        (activity.findViewCached(id) as TextInputLayout).let {
            it.helperText = activity.getString(R.string.format_helper_text_c2c_transaction_quantity, usable)
        }
        // The inflated text view is used only as the picture for the end icon, through
        // ViewOverlayDrawable. It is never added to the view hierarchy.
        LayoutInflater.from(activity).inflate(R.layout.view_send_mail_code, null).let { textView ->
            (textView as TextView).text = activity.getString(R.string.c2c_action_sell_all)
            textView.paint.isFakeBoldText = true
            (activity.findViewCached(id) as TextInputLayout).let {
                // Custom mode makes the layout use the drawable and click listener supplied on the
                // next two lines.
                it.endIconMode = TextInputLayout.END_ICON_CUSTOM
                it.endIconDrawable = ViewOverlayDrawable(textView)
                // Each onNext installs a new listener, so a tap fills in the most recently
                // computed balance.
                it.setEndIconOnClickListener(FillAmountClickListener(usable, this))
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (activity.findViewCached(R.id.text_input_transaction_quantity) as TextInputLayout).let {
            it.helperText = "获取余额失败!"
        }
    }

    /**
     * The balance is fixed as a formatted string at construction and does not follow later
     * updates.
     */
    class FillAmountClickListener(val value: String, val observer: AvailableBalanceObserver) : View.OnClickListener {
        override fun onClick(v: View?) {
            (observer.activity.findViewCached(R.id.et_input_transaction_quantity) as TextInputEditText).let {
                it.setText(value)
                // Puts the cursor after the filled text so that further typing appends to it.
                it.setSelection(it.length())
            }
        }
    }
}
